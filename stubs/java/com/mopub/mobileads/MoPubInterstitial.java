// Stand-in for the MoPub SDK (ads service, not available here): interstitial ads. Every load fills; showing reports shown, then dismissed.
// Callbacks come on the main thread.
package com.mopub.mobileads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Ignores the activity and ad unit id and displays nothing; unlike MoPub, which opens a
 * full-screen ad and reports dismissed when the user closes it, the failed and clicked callbacks
 * never fire here.
 */
public class MoPubInterstitial {
    private InterstitialAdListener listener;
    private boolean loading;
    private boolean ready;

    public MoPubInterstitial(Activity activity, String adUnitId) {
    }

    public interface InterstitialAdListener {
        void onInterstitialLoaded(MoPubInterstitial interstitial);

        void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode);

        void onInterstitialShown(MoPubInterstitial interstitial);

        void onInterstitialClicked(MoPubInterstitial interstitial);

        void onInterstitialDismissed(MoPubInterstitial interstitial);
    }

    public void setInterstitialAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void load() {
        if (loading) {
            return;
        }
        loading = true;
        post(new Runnable() {
            @Override
            public void run() {
                loading = false;
                ready = true;
                if (listener != null) {
                    listener.onInterstitialLoaded(MoPubInterstitial.this);
                }
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    /** Shows the loaded ad once; returns false when none is loaded. */
    public boolean show() {
        if (!ready) {
            return false;
        }
        ready = false;
        post(new Runnable() {
            @Override
            public void run() {
                InterstitialAdListener current = listener;
                if (current == null) {
                    return;
                }
                current.onInterstitialShown(MoPubInterstitial.this);
                current.onInterstitialDismissed(MoPubInterstitial.this);
            }
        });
        return true;
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
