// Stand-in for the Pollfish SDK (survey service, not available here): listener for "survey received".
package com.pollfish.callback;

public interface PollfishSurveyReceivedListener {
    void onPollfishSurveyReceived(SurveyInfo surveyInfo);
}
