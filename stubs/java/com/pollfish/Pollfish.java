// Stand-in for the Pollfish SDK (survey service, not available here): start-up, presence check and show. One second
// after initWith a survey is present, which the activity hears as "survey received" when it listens for it;
// showing it reports what a user who opens the survey panel and closes it reports: opened, then closed. The
// callbacks go to the activity set up last, on the main thread.
package com.pollfish;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.pollfish.builder.Params;
import com.pollfish.callback.PollfishClosedListener;
import com.pollfish.callback.PollfishOpenedListener;
import com.pollfish.callback.PollfishSurveyReceivedListener;
import com.pollfish.callback.SurveyInfo;

public class Pollfish {
    private static final long LOAD_MILLIS = 1000;

    private static Activity current;
    private static boolean surveyPresent;
    private static int loads;

    private Pollfish() {
    }

    /** Starts loading a survey for this activity; a load started before it no longer counts. */
    public static void initWith(final Activity activity, Params params) {
        current = activity;
        surveyPresent = false;
        final int load = ++loads;
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (load != loads) {
                    return;
                }
                surveyPresent = true;
                if (activity instanceof PollfishSurveyReceivedListener) {
                    ((PollfishSurveyReceivedListener) activity).onPollfishSurveyReceived(new SurveyInfo());
                }
            }
        }, LOAD_MILLIS);
    }

    public static boolean isPollfishPresent() {
        return surveyPresent;
    }

    /** Opens the present survey's panel; the user closes it. */
    public static void show() {
        if (!surveyPresent) {
            return;
        }
        final Activity activity = current;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (activity instanceof PollfishOpenedListener) {
                    ((PollfishOpenedListener) activity).onPollfishOpened();
                }
                if (activity instanceof PollfishClosedListener) {
                    ((PollfishClosedListener) activity).onPollfishClosed();
                }
            }
        });
    }
}
