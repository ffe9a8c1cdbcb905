// Stand-in for the Pollfish SDK (survey service, not available here): listener for "user rejected the survey".
package com.pollfish.callback;

public interface PollfishUserRejectedSurveyListener {
    void onUserRejectedSurvey();
}
