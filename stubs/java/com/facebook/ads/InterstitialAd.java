// Stand-in for the Facebook Audience Network SDK (ads service, not available here): an interstitial ad. Every load fills; showing reports displayed,
// impression, then dismissed. Callbacks come on the main thread.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;
    private boolean loading;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
    }

    /** Load settings for this ad; the listener given here receives its callbacks. */
    public class InterstitialAdLoadConfigBuilder {
        private InterstitialAdLoadConfigBuilder() {
        }

        public InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener adListener) {
            listener = adListener;
            return this;
        }
    }

    public InterstitialAdLoadConfigBuilder buildLoadAdConfig() {
        return new InterstitialAdLoadConfigBuilder();
    }

    public void loadAd() {
        if (loading) {
            return;
        }
        loading = true;
        post(new Runnable() {
            @Override
            public void run() {
                loading = false;
                loaded = true;
                if (listener != null) {
                    listener.onAdLoaded(InterstitialAd.this);
                }
            }
        });
    }

    /** Shows the loaded ad once; returns false when none is loaded. */
    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        post(new Runnable() {
            @Override
            public void run() {
                InterstitialAdListener current = listener;
                if (current == null) {
                    return;
                }
                current.onInterstitialDisplayed(InterstitialAd.this);
                current.onLoggingImpression(InterstitialAd.this);
                current.onInterstitialDismissed(InterstitialAd.this);
            }
        });
        return true;
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
