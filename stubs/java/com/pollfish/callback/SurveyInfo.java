// Stand-in for the Pollfish SDK (survey service, not available here): details of a received or completed survey.
package com.pollfish.callback;

public class SurveyInfo {
    public SurveyInfo() {
    }
}
