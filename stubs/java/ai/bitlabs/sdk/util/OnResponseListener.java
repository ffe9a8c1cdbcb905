// Stand-in for the BitLabs SDK (survey service, not available here): callback for a successful answer (the form the app's lambdas take).
package ai.bitlabs.sdk.util;

public interface OnResponseListener<T> {
    void onResponse(T response);
}
