// Stand-in for the Pollfish SDK (survey service, not available here): listener for "no survey available".
package com.pollfish.callback;

public interface PollfishSurveyNotAvailableListener {
    void onPollfishSurveyNotAvailable();
}
