// Stand-in for the BitLabs SDK (survey service, not available here): set-up, tags, survey check and show, reached through the Kotlin-style
// Companion as the app calls it. One second after init there are surveys: hasSurveys() answers through its
// response callback, or, before that, through its failure callback (the app's "not available" branch), on the
// main thread. show() opens the survey wall, which the user closes; the app listens for nothing from it.
package ai.bitlabs.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ai.bitlabs.sdk.util.OnExceptionListener;
import ai.bitlabs.sdk.util.OnResponseListener;

import java.util.Map;

public final class BitLabsSDK {
    public static final Companion Companion = new Companion();

    private static final long LOAD_MILLIS = 1000;

    private static boolean surveysLoaded;
    private static int loads;

    private BitLabsSDK() {
    }

    public static final class Companion {
        private Companion() {
        }

        /** Starts loading surveys for this user; a load started before it no longer counts. */
        public void init(Context context, String apiToken, String uid) {
            surveysLoaded = false;
            final int load = ++loads;
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (load == loads) {
                        surveysLoaded = true;
                    }
                }
            }, LOAD_MILLIS);
        }

        public void setTags(Map<String, Object> newTags) {
        }

        public void hasSurveys(final OnResponseListener<Boolean> onResponse, final OnExceptionListener onFailure) {
            final boolean loaded = surveysLoaded;
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (loaded) {
                        onResponse.onResponse(true);
                    } else if (onFailure != null) {
                        onFailure.onException(new Exception("No surveys available"));
                    }
                }
            });
        }

        /** Opens the survey wall; the user closes it again. */
        public void show(Context context) {
        }
    }
}
