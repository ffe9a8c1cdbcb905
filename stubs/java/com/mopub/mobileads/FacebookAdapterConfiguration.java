// Stand-in for the MoPub SDK (ads service, not available here): the Facebook mediation adapter configuration (only its class name is used).
package com.mopub.mobileads;

public class FacebookAdapterConfiguration {
}
