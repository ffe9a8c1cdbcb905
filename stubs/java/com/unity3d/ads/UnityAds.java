// Stand-in for the Unity Ads SDK (ads service, not available here): initialisation and rewarded/video shows. Initialisation completes on
// the main thread; after it every placement has an ad, and showing reports start, then finish COMPLETED.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class UnityAds {
    private static final Set<IUnityAdsListener> listeners = new LinkedHashSet<>();
    private static boolean initializing;
    private static boolean initialized;

    private UnityAds() {
    }

    public enum FinishState {
        ERROR,
        SKIPPED,
        COMPLETED
    }

    /** Error kinds; the stand-in never reports one. */
    public enum UnityAdsError {
    }

    public static void initialize(Context context, String id, boolean test) {
        if (initialized || initializing) {
            return;
        }
        initializing = true;
        post(new Runnable() {
            @Override
            public void run() {
                initializing = false;
                initialized = true;
            }
        });
    }

    public static boolean isInitialized() {
        return initialized;
    }

    /** Once initialised, every placement has an ad. */
    public static boolean isReady(String placementId) {
        return initialized;
    }

    public static void addListener(IUnityAdsListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    public static void removeListener(IUnityAdsListener listener) {
        listeners.remove(listener);
    }

    public static void show(Activity activity, final String placementId) {
        if (!isReady(placementId)) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                for (IUnityAdsListener listener : snapshot()) {
                    listener.onUnityAdsStart(placementId);
                }
                // Listeners may remove themselves when the ad finishes.
                for (IUnityAdsListener listener : snapshot()) {
                    listener.onUnityAdsFinish(placementId, FinishState.COMPLETED);
                }
            }
        });
    }

    private static List<IUnityAdsListener> snapshot() {
        return new ArrayList<>(listeners);
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
