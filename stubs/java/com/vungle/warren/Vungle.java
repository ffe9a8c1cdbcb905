// Stand-in for the Vungle SDK (ads service, not available here): initialisation, loading and playing. Initialisation succeeds, every
// load fills, and playing reports a fully watched ad (start, rewarded, end completed); all on the main thread.
package com.vungle.warren;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class Vungle {
    private static String appId;
    private static boolean initialized;
    /** Placements the app has asked for; with no server here, these are the valid ones. */
    private static final Set<String> placements = new LinkedHashSet<>();

    private Vungle() {
    }

    public static void init(String id, Context context, final InitCallback callback) {
        appId = id;
        post(new Runnable() {
            @Override
            public void run() {
                initialized = true;
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        });
    }

    public static Collection<String> getValidPlacements() {
        return Collections.unmodifiableList(new ArrayList<>(placements));
    }

    public static void loadAd(final String placementId, final LoadAdCallback callback) {
        placements.add(placementId);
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
        placements.add(placementId);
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
