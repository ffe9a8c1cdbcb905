// Stand-in for the MoPub SDK (ads service, not available here): SDK start-up listener.
package com.mopub.common;

public interface SdkInitializationListener {
    void onInitializationFinished();
}
