// Stand-in for the MoPub SDK (ads service, not available here): the SDK configuration and its builder.
package com.mopub.common;

import com.mopub.common.logging.MoPubLog;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class SdkConfiguration {
    private final String adUnitId;
    private final MoPubLog.LogLevel logLevel;
    private final Map<String, Map<String, String>> mediatedNetworkConfigurations;

    private SdkConfiguration(Builder builder) {
        this.adUnitId = builder.adUnitId;
        this.logLevel = builder.logLevel;
        this.mediatedNetworkConfigurations =
                Collections.unmodifiableMap(new HashMap<>(builder.mediatedNetworkConfigurations));
    }

    public static class Builder {
        private final String adUnitId;
        private MoPubLog.LogLevel logLevel = MoPubLog.LogLevel.INFO;
        private final Map<String, Map<String, String>> mediatedNetworkConfigurations = new HashMap<>();

        public Builder(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder withLogLevel(MoPubLog.LogLevel logLevel) {
            this.logLevel = logLevel;
            return this;
        }

        public Builder withMediatedNetworkConfiguration(String adapterConfigurationClassName,
                                                        Map<String, String> configuration) {
            mediatedNetworkConfigurations.put(adapterConfigurationClassName,
                    configuration == null ? new HashMap<String, String>() : new HashMap<>(configuration));
            return this;
        }

        public SdkConfiguration build() {
            return new SdkConfiguration(this);
        }
    }
}
