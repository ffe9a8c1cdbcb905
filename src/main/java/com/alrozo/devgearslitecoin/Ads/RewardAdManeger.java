/*
 * Shows a rewarded ad by falling through four networks in turn: MoPub first, then Unity, then
 * AdColony, and Vungle last. The constructor initializes all four SDKs and preloads MoPub and
 * AdColony inventory; Vungle is preloaded once its init succeeds. showMopubRewardAd shows a
 * loading dialog, tries MoPub, and starts a one-second timer that moves on to Unity unless a MoPub
 * load or start cleared the check flag. Each later step that finds nothing ready requests fresh
 * inventory and hands off to the next network. Reward success reaches the caller through
 * adInterface.shown(), and failures from the Vungle step through failed().
 */
package com.alrozo.devgearslitecoin.Ads;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAdOptions;
import com.adcolony.sdk.AdColonyAppOptions;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyReward;
import com.adcolony.sdk.AdColonyRewardListener;
import com.adcolony.sdk.AdColonyUserMetadata;
import com.adcolony.sdk.AdColonyZone;
import com.alrozo.devgearslitecoin.R;
import com.alrozo.devgearslitecoin.Utils.Loader;
import com.alrozo.devgearslitecoin.Utils.Sdata;
import com.mopub.common.MoPub;
import com.mopub.common.MoPubReward;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubRewardedAdListener;
import com.mopub.mobileads.MoPubRewardedAds;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.InitCallback;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import java.util.Set;

public class RewardAdManeger {
    private Activity activity;
    private AdInterface adInterface;
    MoPubRewardedAdListener rewardedAdListener;
    private UnityReward adListener;
    private Loader loader;
    private Sdata sdata;
    /**
     * Stays true until MoPub loads or starts an ad, and the delayed runnable reads it to decide on
     * the Unity fallback. Only a MoPub show error sets it back to true, so after one MoPub success
     * this instance skips the timed fallback on later calls.
     */
    private boolean check = true;
    private AdColonyAdOptions adOptions;
    private AdColonyInterstitialListener listener;
    /**
     * Static, so this flag is shared by every instance, while adColonyAd belongs to this one.
     */
    private static boolean ad_loaded;
    /**
     * Holds the most recent ad filled by AdColony; loadAdColonyRewardAd shows it when ad_loaded is
     * set.
     */
    private AdColonyInterstitial adColonyAd;

    public RewardAdManeger(Activity activity, AdInterface adInterface) {
        this.activity = activity;
        this.adInterface = adInterface;
        loader = new Loader(activity, false);
        sdata = new Sdata(activity);
        MoPub.onCreate(activity);
        // Preloading here lets showMopubRewardAd find a cached ad through hasRewardedAd and show
        // it immediately.
        MoPubRewardedAds.loadRewardedAd(activity.getResources().getString(R.string.mopub_reward));
        UnityAds.initialize(activity, activity.getResources().getString(R.string.Unity_game_id), false);
        adListener = new UnityReward();
        initVungle();
        // The value stored under USER_ID is passed to AdColony as the user id.
        AdColony.configure(activity, new AdColonyAppOptions().setUserID(Sdata.getString("USER_ID")).setKeepScreenOn(true)
                , activity.getString(R.string.adcolony_app_id), activity.getString(R.string.adcolony_zone_id));
        AdColonyUserMetadata metadata = new AdColonyUserMetadata()
                .setUserAge(26)
                .setUserEducation("bachelors_degree")
                .setUserGender("male");
        // With the confirmation and results dialogs off, the AdColony ad plays straight through
        // without its own prompts.
        adOptions = new AdColonyAdOptions().enableConfirmationDialog(false).enableResultsDialog(false).setUserMetadata(metadata);

        listener = new AdColonyInterstitialListener() {
            @Override
            public void onRequestFilled(AdColonyInterstitial adColonyInterstitial) {
                // Storing the ad and raising the shared flag lets a later loadAdColonyRewardAd
                // call show it instead of moving on to Vungle.
                adColonyAd = adColonyInterstitial;
                ad_loaded = true;
                Log.d("AdColonyAds", "onRequestFilled");
            }

            @Override
            public void onRequestNotFilled(AdColonyZone zone) {
                Log.d("AdColonyAds", "onRequestNotFilled");
            }

            @Override
            public void onOpened(AdColonyInterstitial ad) {
                // An opened ad is used up, so the flag is cleared and the loading dialog is
                // dismissed.
                ad_loaded = false;
                loader.dismiss();
                Log.d("AdColonyAds", "onOpened");
            }

            @Override
            public void onExpiring(AdColonyInterstitial ad) {
                ad_loaded = false;
                // An expiring ad is replaced by requesting again with this same listener, which
                // keeps inventory available.
                AdColony.requestInterstitial(activity.getString(R.string.adcolony_zone_id), this, adOptions);
                Log.d("AdColonyAds", "onExpiring");
            }
        };
        AdColony.requestInterstitial(activity.getString(R.string.adcolony_zone_id), listener, adOptions);
        // An AdColony reward is reported to the caller as a shown ad.
        AdColony.setRewardListener(new AdColonyRewardListener() {
            @Override
            public void onReward(AdColonyReward adColonyReward) {
                Log.d("AdColonyAds", "onReward: ");
                adInterface.shown();
            }
        });
    }

    public void showMopubRewardAd() {
        // The loading dialog stays up until some network starts an ad or the Vungle step reports
        // an error.
        loader.show();
        // A new listener replaces the previous one on every call.
        MoPubRewardedAds.setRewardedAdListener(rewardedAdListener = new MoPubRewardedAdListener() {
            @Override
            public void onRewardedAdLoadSuccess(String adUnitId) {
                // Clearing check here stops the one-second timer from also launching Unity.
                check = false;
                loader.dismiss();
                Log.d("onRewardedAdLoadSuccess", "onRewardedAdLoadSuccess");
                MoPubRewardedAds.showRewardedAd(activity.getResources().getString(R.string.mopub_reward));
            }

            @Override
            public void onRewardedAdLoadFailure(String adUnitId, MoPubErrorCode errorCode) {
                Log.d("onRewardedAdLoadFailure", "onRewardedAdLoadFailure");

                // A MoPub load failure goes straight to the Unity step.
                showUnityInterstitialAd();
            }

            @Override
            public void onRewardedAdStarted(String adUnitId) {
                check = false;
                loader.dismiss();
                Log.d("onRewardedAdStarted", "onRewardedAdStarted");

            }

            @Override
            public void onRewardedAdShowError(String adUnitId, MoPubErrorCode errorCode) {
                check = true;
                showUnityInterstitialAd();
                Log.d("onRewardedAdShowError", "onRewardedAdShowError");


            }

            @Override
            public void onRewardedAdClicked(String adUnitId) {
                Log.d("onRewardedAdClicked", "onRewardedAdClicked");

            }

            @Override
            public void onRewardedAdClosed(String adUnitId) {
                Log.d("onRewardedAdClosed", "onRewardedAdClosed");
                // Success is reported when the ad closes; onRewardedAdCompleted below only logs.
                adInterface.shown();
            }

            @Override
            public void onRewardedAdCompleted(Set<String> adUnitId, MoPubReward reward) {
                Log.d("onRewardedAdCompleted", "onRewardedAdCompleted");

            }
        });
        // A cached ad is shown at once; otherwise a load is started, and onRewardedAdLoadSuccess
        // shows the ad when it arrives.
        if (MoPubRewardedAds.hasRewardedAd(activity.getResources().getString(R.string.mopub_reward))) {
            MoPubRewardedAds.showRewardedAd(activity.getResources().getString(R.string.mopub_reward));
        } else {
            MoPubRewardedAds.loadRewardedAd(activity.getResources().getString(R.string.mopub_reward));
        }

        // Fall back to Unity if MoPub has not started within a second
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // For example, if MoPub loads at 600 ms, check is false by 1000 ms and Unity is
                // skipped. If nothing has arrived by 1000 ms, Unity is tried.
                if (check) {
                    showUnityInterstitialAd();
                }
            }
        },1000);
    }

    private void showUnityInterstitialAd() {
        // Unity is used only when the SDK is initialized and the reward placement is ready.
        if (UnityAds.isInitialized() && UnityAds.isReady(activity.getResources().getString(R.string.Unity_Reward_id))) {
            Log.d("UnityReward", "Initialized: ");
            // Removing before adding keeps the same listener from being registered twice.
            UnityAds.removeListener(adListener);
            UnityAds.addListener(adListener);
            UnityAds.show(activity, activity.getResources().getString(R.string.Unity_Reward_id));
        } else {
            Log.d("UnityReward", "Not Initialized: ");
            // Unity cannot serve now, so it is re-initialized and given the listener for next
            // time, and the chain moves on to AdColony.
            UnityAds.initialize(activity, activity.getResources().getString(R.string.Unity_game_id), false);
            UnityAds.addListener(adListener);
            AdColony.requestInterstitial(activity.getString(R.string.adcolony_zone_id), listener, adOptions);
            loadAdColonyRewardAd();

        }

    }

    private void loadAdColonyRewardAd() {
        Log.d("AdColonyAds", " : called ");
        if (ad_loaded) {
            Log.d("AdColonyAds", " : available ");
            // Showing leads to onOpened, which clears ad_loaded and dismisses the loading dialog.
            adColonyAd.show();
        } else {
            Log.d("AdColonyAds", " : not available ");
            // A new request refills AdColony for next time, and Vungle is tried as the final
            // network.
            AdColony.requestInterstitial(activity.getString(R.string.adcolony_zone_id), listener, adOptions);
            playVungleAd();
        }
    }


    private void playVungleAd() {

        // Plays the placement that loadVungleAd preloaded after a successful Vungle init.
        Vungle.playAd(activity.getResources().getString(R.string.vangle_reward), new AdConfig(), new PlayAdCallback() {
            @Override
            public void onAdStart(String id) {
                loader.dismiss();
                Log.d("VungleAd", "onAdStart: ");
            }

            @Override
            public void onAdEnd(String id, boolean completed, boolean isCTAClicked) {
                Log.d("VungleAd", "onAdEnd: ");
                // Success is reported whenever the ad ends, whatever the completed flag says.
                adInterface.shown();

            }

            @Override
            public void onAdEnd(String id) {
                Log.d("VungleAd", "onAdEnd: ");

            }

            @Override
            public void onAdClick(String id) {
                Log.d("VungleAd", "onAdClick: ");

            }

            @Override
            public void onAdRewarded(String id) {
                Log.d("VungleAd", "onAdRewarded: ");

            }

            @Override
            public void onAdLeftApplication(String id) {
                Log.d("VungleAd", "onAdLeftApplication: ");

            }

            @Override
            public void onError(String id, VungleException exception) {
                Log.d("VungleAd", "onError: " + exception);

                loader.dismiss();
                // A playback error ends the chain: the loading dialog is closed and the caller is
                // told the attempt failed.
                adInterface.failed();

            }
        });
    }

    private void loadVungleAd() {
        // Called only from the init success callback, so the preload starts once Vungle is ready.
        Vungle.loadAd(activity.getResources().getString(R.string.vangle_reward), new LoadAdCallback() {
            @Override
            public void onAdLoad(String id) {
                Log.d("VungleAd", "onAdLoad: ");
            }

            @Override
            public void onError(String id, VungleException exception) {
                Log.d("VungleAd", "onError: ");
                // This fires even when the user has not asked for an ad, because the preload runs
                // from the constructor's init.
                adInterface.failed();
            }
        });
    }

    private void initVungle() {
        // Vungle is initialized once per instance, from the constructor.
        Vungle.init(activity.getResources().getString(R.string.vungleAppId), activity.getApplicationContext(), new InitCallback() {
            @Override
            public void onSuccess() {
                Log.d("VungleAd", "onVungleSuccess: ");
                loadVungleAd();
            }

            @Override
            public void onError(VungleException exception) {
                Log.d("VungleAd", "onError: " + exception.getLocalizedMessage());

                // An init failure reports failed() even though no ad has been requested yet.
                adInterface.failed();

            }

            @Override
            public void onAutoCacheAdAvailable(String placementId) {
                Log.d("VungleAd", "onAutoCacheAdAvailable: " + placementId);

            }
        });
    }


    /**
     * Registered just before a Unity show and removed when that ad finishes, so it only reacts to
     * shows started by this instance.
     */
    public class UnityReward implements IUnityAdsListener {
        @Override
        public void onUnityAdsReady(String placementId) {
            Log.d("UnityReward", "onUnityAdsReady: " + placementId);

        }

        @Override
        public void onUnityAdsStart(String placementId) {
            loader.dismiss();
            Log.d("UnityReward", "onUnityAdsStart: " + placementId);
        }

        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState state) {
            Log.d("UnityReward", " " + placementId);
            UnityAds.removeListener(adListener);
            // Only a completed ad reports success; a skipped or failed one just shows a toast and
            // reports nothing to the caller.
            if (state.equals(UnityAds.FinishState.COMPLETED)) {
                adInterface.shown();
            } else if (state.equals(UnityAds.FinishState.SKIPPED)) {
                Toast.makeText(activity, "SKIPPED", Toast.LENGTH_SHORT).show();

            } else if (state.equals(UnityAds.FinishState.ERROR)) {
                Toast.makeText(activity, "ERROR", Toast.LENGTH_SHORT).show();

            }
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
            loader.dismiss();
            Log.d("UnityReward", unityAdsError.name() + s);
            // A Unity error dismisses the dialog and moves the chain on to AdColony.
            loadAdColonyRewardAd();
        }
    }

}
