// Stand-in for the MoPub SDK (ads service, not available here): load/show error codes. The stand-in always has an ad, so it never reports an error.
package com.mopub.mobileads;

public enum MoPubErrorCode {
}
