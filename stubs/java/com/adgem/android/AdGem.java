// Stand-in for the AdGem SDK (offer-wall service, not available here): the offer wall. It keeps the callbacks and player metadata the app
// sets. Its wall state says whether the wall is ready; with no offer-wall service here the wall is never
// loaded, so the state stays "not ready", isOfferWallReady() is false and showOfferWall() opens nothing.
package com.adgem.android;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class AdGem {
    private static final int STATE_NOT_READY = 0;
    private static final int STATE_READY = 1;

    private static AdGem instance;

    private final List<OfferWallCallback> offerWallCallbacks = new ArrayList<>();
    private PlayerMetadata playerMetadata;
    private int offerWallState = STATE_NOT_READY;

    private AdGem() {
    }

    public static synchronized AdGem get() {
        if (instance == null) {
            instance = new AdGem();
        }
        return instance;
    }

    public void registerOfferWallCallback(OfferWallCallback callback) {
        if (callback != null && !offerWallCallbacks.contains(callback)) {
            offerWallCallbacks.add(callback);
        }
    }

    public void setPlayerMetaData(PlayerMetadata metadata) {
        this.playerMetadata = metadata;
    }

    public boolean isOfferWallReady() {
        return offerWallState == STATE_READY;
    }

    /** Would open the wall when it is ready; it never is here, so nothing opens. */
    public void showOfferWall(Context context) {
    }
}
