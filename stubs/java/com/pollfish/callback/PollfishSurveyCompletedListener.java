// Stand-in for the Pollfish SDK (survey service, not available here): listener for "survey completed".
package com.pollfish.callback;

public interface PollfishSurveyCompletedListener {
    void onPollfishSurveyCompleted(SurveyInfo surveyInfo);
}
