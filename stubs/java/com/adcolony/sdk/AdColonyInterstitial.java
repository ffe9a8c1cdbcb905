// Stand-in for the AdColony SDK (ads service, not available here): a filled interstitial. It can be shown once; showing reports opened to
// its listener, then the reward to the global reward listener, on the main thread.
package com.adcolony.sdk;

public class AdColonyInterstitial {
    private final AdColonyInterstitialListener listener;
    private boolean shown;

    AdColonyInterstitial(AdColonyInterstitialListener listener) {
        this.listener = listener;
    }

    public boolean show() {
        if (shown) {
            return false;
        }
        shown = true;
        AdColony.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onOpened(AdColonyInterstitial.this);
                }
                AdColonyRewardListener rewardListener = AdColony.rewardListener();
                if (rewardListener != null) {
                    rewardListener.onReward(new AdColonyReward());
                }
            }
        });
        return true;
    }
}
