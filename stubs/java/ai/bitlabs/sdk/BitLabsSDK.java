// Stand-in for the BitLabs SDK (survey service, not available here): set-up, tags, survey check and show, reached through the Kotlin-style
// Companion as the app calls it. It keeps the token, user id and tags. No survey service is reachable
// here, so there are no surveys: hasSurveys() reports that through its failure callback (the app's
// "not available" branch), on the main thread, and show() has no survey wall to open.
package ai.bitlabs.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ai.bitlabs.sdk.util.OnExceptionListener;
import ai.bitlabs.sdk.util.OnResponseListener;

import java.util.HashMap;
import java.util.Map;

public final class BitLabsSDK {
    public static final Companion Companion = new Companion();

    private static String token;
    private static String userId;
    private static final Map<String, Object> tags = new HashMap<>();

    private BitLabsSDK() {
    }

    public static final class Companion {
        private Companion() {
        }

        public void init(Context context, String apiToken, String uid) {
            token = apiToken;
            userId = uid;
        }

        public void setTags(Map<String, Object> newTags) {
            tags.clear();
            if (newTags != null) {
                tags.putAll(newTags);
            }
        }

        public void hasSurveys(OnResponseListener<Boolean> onResponse, final OnExceptionListener onFailure) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (onFailure != null) {
                        onFailure.onException(new Exception("No surveys available"));
                    }
                }
            });
        }

        /** Would open the survey wall; there is none here, so nothing opens. */
        public void show(Context context) {
        }
    }
}
