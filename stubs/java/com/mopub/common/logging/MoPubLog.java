// Stand-in for the MoPub SDK (ads service, not available here): logging settings.
package com.mopub.common.logging;

public class MoPubLog {
    private MoPubLog() {
    }

    public enum LogLevel {
        INFO
    }
}
