/*
 * Shows a Unity Ads 320x50 banner inside a caller-supplied LinearLayout. The constructor starts
 * SDK initialization, and loadUnityBannerAds requests a banner only once the SDK reports itself
 * initialized. When it is not yet initialized, that call re-requests initialization instead, so
 * the caller has to call again later. The inner listener puts a loaded banner into the container,
 * replacing whatever the container held.
 */
package com.alrozo.devgearslitecoin.Ads;

import android.app.Activity;
import android.util.Log;
import android.widget.LinearLayout;

import com.alrozo.devgearslitecoin.R;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

public class BannerAdManager {
    private static final String TAG = "BannerAdManager";
    private final Activity activity;
    private final LinearLayout mAdView;
    private BannerView bannerView;


    public BannerAdManager(Activity activity, LinearLayout mAdView) {
        this.activity = activity;
        this.mAdView = mAdView;
        UnityAds.initialize(activity, activity.getResources().getString(R.string.Unity_game_id), false);

    }

    public void loadUnityBannerAds() {
        // Nothing is loaded on this call when the SDK is not ready yet, and no retry is scheduled
        // here.
        if (UnityAds.isInitialized()) {
            // Each successful call builds a new BannerView and overwrites the field, so only the
            // latest banner is referenced.
            bannerView = new BannerView(activity, activity.getResources().getString(R.string.Unity_Banner_id), new UnityBannerSize(320, 50));
            bannerView.setListener(new UnityBannerAdListener());
            // The banner is added to the layout once onBannerLoaded fires.
            bannerView.load();
        } else {
            UnityAds.initialize(activity, activity.getResources().getString(R.string.Unity_game_id), false);
        }
    }

    public class UnityBannerAdListener implements com.unity3d.services.banners.BannerView.IListener {
        /**
         * Unity call back state of banner
         */
        @Override
        public void onBannerLoaded(BannerView bannerView) {
            Log.d(TAG, "onUnityBannerLoaded: ");
            // Clearing first means repeated loads leave exactly one banner in the container
            // instead of stacking them.
            mAdView.removeAllViews();
            mAdView.addView(bannerView);
        }

        @Override
        public void onBannerClick(BannerView bannerView) {
            Log.d(TAG, "onUnityBannerClick: ");

        }

        @Override
        public void onBannerLeftApplication(BannerView bannerView) {

        }

        @Override
        public void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo bannerErrorInfo) {
            Log.d(TAG, "onUnityBannerError: ");
        }
    }
}
