// Stand-in for the Facebook Audience Network SDK (ads service, not available here): an ad, as passed to listeners.
package com.facebook.ads;

public interface Ad {
}
