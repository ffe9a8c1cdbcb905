// Stand-in for the Vungle SDK (ads service, not available here): initialisation, loading and playing. Initialisation succeeds, every
// load fills, and playing reports a fully watched ad (start, rewarded, end completed); all on the main thread.
package com.vungle.warren;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class Vungle {
    private Vungle() {
    }

    public static void init(String id, Context context, final InitCallback callback) {
        post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        });
    }

    public static void loadAd(final String placementId, final LoadAdCallback callback) {
        post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onAdLoad(placementId);
                }
            }
        });
    }

    public static void playAd(final String placementId, AdConfig settings, final PlayAdCallback listener) {
        post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                listener.onAdStart(placementId);
                listener.onAdRewarded(placementId);
                listener.onAdEnd(placementId, true, false);
                listener.onAdEnd(placementId);
            }
        });
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
