// Stand-in for the Facebook Audience Network SDK (ads service, not available here): SDK start-up.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    private AudienceNetworkAds() {
    }

    public static void initialize(Context context) {
    }
}
