// Stand-in for the MoPub SDK (ads service, not available here): SDK start-up as the app calls it.
package com.mopub.common;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class MoPub {
    private MoPub() {
    }

    /** Reports a finished initialisation on the main thread. */
    public static void initializeSdk(Context context, SdkConfiguration sdkConfiguration,
                                     final SdkInitializationListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onInitializationFinished();
                }
            }
        });
    }

    /** Activity life-cycle hook; nothing to track here. */
    public static void onCreate(Activity activity) {
    }
}
