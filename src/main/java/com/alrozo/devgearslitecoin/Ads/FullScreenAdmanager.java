/*
 * Loads a MoPub interstitial on demand, shows it as soon as it is ready, and reports the outcome
 * to an AdInterface. showMopubFullScreen registers this object as the interstitial's listener,
 * starts the load and stores the caller's callback. From then on the MoPub callbacks drive the
 * flow: a load leads to a show, a dismissal reports shown(), and a load failure reports failed().
 */
package com.alrozo.devgearslitecoin.Ads;

import android.app.Activity;
import android.util.Log;

import com.alrozo.devgearslitecoin.R;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;

public class FullScreenAdmanager implements MoPubInterstitial.InterstitialAdListener {
    /**
     * Created once in the constructor for the unit id in resources and reused by every
     * showMopubFullScreen call.
     */
    private MoPubInterstitial mInterstitial;
    private Activity activity;
    private AdInterface adListener;

    public FullScreenAdmanager(Activity activity) {
        this.activity = activity;
        mInterstitial = new MoPubInterstitial(activity, activity.getString(R.string.mopub_unit_id));
    }

    /**
     * Each call replaces the stored callback, so only the most recent caller is notified.
     */
    public void showMopubFullScreen(AdInterface adListener) {
        mInterstitial.setInterstitialAdListener(this);
        mInterstitial.load();
        this.adListener = adListener;
    }

    @Override
    public void onInterstitialLoaded(MoPubInterstitial interstitial) {
        Log.d("onInterstitialLoaded", "onInterstitialLoaded");

        // The ad is shown only if the interstitial still reports ready when the load callback
        // arrives; otherwise nothing is shown and no callback fires.
        if (mInterstitial.isReady()) {
            mInterstitial.show();
        }
    }

    @Override
    public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
        Log.d("onInterstitialFailed", "onInterstitialFailed");
        if (adListener != null) {
            adListener.failed();
        }
    }

    @Override
    public void onInterstitialShown(MoPubInterstitial interstitial) {

        Log.d("onInterstitialShown", "onInterstitialShown");

    }

    @Override
    public void onInterstitialClicked(MoPubInterstitial interstitial) {
        Log.d("onInterstitialClicked", "onInterstitialClicked");

    }

    @Override
    public void onInterstitialDismissed(MoPubInterstitial interstitial) {

        Log.d("onInterstitialDismissed", "onInterstitialDismissed");

        // Success is reported on dismissal, after the user closes the ad, rather than when it
        // first appears.
        adListener.shown();
    }
}
