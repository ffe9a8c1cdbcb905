// Stand-in for the BitLabs SDK (survey service, not available here): callback for a failed request (the form the app's lambdas take).
package ai.bitlabs.sdk.util;

public interface OnExceptionListener {
    void onException(Exception exception);
}
