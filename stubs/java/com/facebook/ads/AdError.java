// Stand-in for the Facebook Audience Network SDK (ads service, not available here): an ad error. The stand-in always has an ad, so it makes none.
package com.facebook.ads;

public class AdError {
    private final int errorCode;
    private final String errorMessage;

    AdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
