// Stand-in for the Pollfish SDK (survey service, not available here): start-up, presence check and show. No survey service is reachable
// here, so no survey is ever present: initWith keeps the params and tells the activity, when it listens
// for it, that no survey is available (on the main thread); isPollfishPresent() is false and show() has
// nothing to open.
package com.pollfish;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.pollfish.builder.Params;
import com.pollfish.callback.PollfishSurveyNotAvailableListener;

public class Pollfish {
    private static Params params;
    private static boolean surveyPresent;

    private Pollfish() {
    }

    public static void initWith(Activity activity, Params initParams) {
        params = initParams;
        surveyPresent = false;
        if (activity instanceof PollfishSurveyNotAvailableListener) {
            final PollfishSurveyNotAvailableListener listener = (PollfishSurveyNotAvailableListener) activity;
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.onPollfishSurveyNotAvailable();
                }
            });
        }
    }

    public static boolean isPollfishPresent() {
        return surveyPresent;
    }

    /** Would open the survey panel of a present survey; none is ever present here, so nothing opens. */
    public static void show() {
    }
}
