// Stand-in for the MoPub SDK (ads service, not available here): rewarded ads. The stand-in always has an
// ad: a load fills the ad unit and reports it to the listener; once filled the unit stays filled (the next ad
// is cached as soon as one is shown), so a further load has nothing new to report. Showing reports a fully
// watched ad (started, completed with its reward, closed). Callbacks come on the main thread.
package com.mopub.mobileads;

import android.os.Handler;
import android.os.Looper;

import com.mopub.common.MoPubReward;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class MoPubRewardedAds {
    private static MoPubRewardedAdListener listener;
    private static final Set<String> loading = new HashSet<>();
    private static final Set<String> filled = new HashSet<>();

    private MoPubRewardedAds() {
    }

    public static void setRewardedAdListener(MoPubRewardedAdListener rewardedAdListener) {
        listener = rewardedAdListener;
    }

    /**
     * Fills the ad unit and reports the fill to the listener registered when it completes. A unit
     * that is already filled or loading starts no second load.
     */
    public static void loadRewardedAd(final String adUnitId) {
        if (filled.contains(adUnitId) || !loading.add(adUnitId)) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                loading.remove(adUnitId);
                filled.add(adUnitId);
                if (listener != null) {
                    listener.onRewardedAdLoadSuccess(adUnitId);
                }
            }
        });
    }

    public static boolean hasRewardedAd(String adUnitId) {
        return filled.contains(adUnitId);
    }

    /** Shows the unit's ad when it is filled; nothing happens for a unit that was never loaded. */
    public static void showRewardedAd(final String adUnitId) {
        if (!filled.contains(adUnitId)) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                MoPubRewardedAdListener current = listener;
                if (current == null) {
                    return;
                }
                current.onRewardedAdStarted(adUnitId);
                current.onRewardedAdCompleted(Collections.singleton(adUnitId), new MoPubReward());
                current.onRewardedAdClosed(adUnitId);
            }
        });
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
