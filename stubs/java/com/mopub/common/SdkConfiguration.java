// Stand-in for the MoPub SDK (ads service, not available here): the SDK configuration and its builder.
package com.mopub.common;

import com.mopub.common.logging.MoPubLog;

import java.util.Map;

public class SdkConfiguration {
    private SdkConfiguration() {
    }

    public static class Builder {
        public Builder(String adUnitId) {
        }

        public Builder withLogLevel(MoPubLog.LogLevel logLevel) {
            return this;
        }

        public Builder withMediatedNetworkConfiguration(String adapterConfigurationClassName,
                                                        Map<String, String> configuration) {
            return this;
        }

        public SdkConfiguration build() {
            return new SdkConfiguration();
        }
    }
}
