// Stand-in for the AdGem SDK (offer-wall service, not available here): offer-wall callback.
package com.adgem.android;

public interface OfferWallCallback {
    void onOfferWallStateChanged(int state);

    void onOfferWallReward(int amount);

    void onOfferWallClosed();
}
