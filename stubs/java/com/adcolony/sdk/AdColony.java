// Stand-in for the AdColony SDK (ads service, not available here): set-up, interstitial requests and the global reward listener. Every
// request fills (reported on the main thread); showing a filled ad reports opened, then the reward.
package com.adcolony.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class AdColony {
    private static AdColonyRewardListener rewardListener;

    private AdColony() {
    }

    public static boolean configure(Activity activity, AdColonyAppOptions options, String id, String... zones) {
        return true;
    }

    public static boolean setRewardListener(AdColonyRewardListener listener) {
        rewardListener = listener;
        return true;
    }

    public static boolean requestInterstitial(final String zoneId, final AdColonyInterstitialListener listener,
                                              final AdColonyAdOptions adOptions) {
        if (listener == null) {
            return false;
        }
        post(new Runnable() {
            @Override
            public void run() {
                listener.onRequestFilled(new AdColonyInterstitial(listener));
            }
        });
        return true;
    }

    static AdColonyRewardListener rewardListener() {
        return rewardListener;
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
