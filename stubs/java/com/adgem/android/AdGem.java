// Stand-in for the AdGem SDK (offer-wall service, not available here): the offer wall. Setting the player up starts
// loading the wall for that player; one second later it is ready, which the registered callbacks hear as a state
// change (on the main thread). Showing the ready wall reports what a user who opens and closes it reports: closed.
package com.adgem.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class AdGem {
    private static final int STATE_NOT_READY = 0;
    private static final int STATE_READY = 1;
    private static final long LOAD_MILLIS = 1000;

    private static AdGem instance;

    private final List<OfferWallCallback> offerWallCallbacks = new ArrayList<>();
    private int offerWallState = STATE_NOT_READY;
    private int loads;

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

    public void unregisterOfferWallCallback(OfferWallCallback callback) {
        offerWallCallbacks.remove(callback);
    }

    /** Loads the wall for this player; a load started before it no longer counts. */
    public void setPlayerMetaData(PlayerMetadata metadata) {
        offerWallState = STATE_NOT_READY;
        final int load = ++loads;
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (load != loads) {
                    return;
                }
                offerWallState = STATE_READY;
                for (OfferWallCallback callback : new ArrayList<>(offerWallCallbacks)) {
                    callback.onOfferWallStateChanged(STATE_READY);
                }
            }
        }, LOAD_MILLIS);
    }

    public boolean isOfferWallReady() {
        return offerWallState == STATE_READY;
    }

    /** Opens the ready wall; the user closes it without an offer. */
    public void showOfferWall(Context context) {
        if (!isOfferWallReady()) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (OfferWallCallback callback : new ArrayList<>(offerWallCallbacks)) {
                    callback.onOfferWallClosed();
                }
            }
        });
    }
}
