// Stand-in for the AdColony SDK (ads service, not available here): per-request ad options.
package com.adcolony.sdk;

public class AdColonyAdOptions {
    public AdColonyAdOptions enableConfirmationDialog(boolean enable) {
        return this;
    }

    public AdColonyAdOptions enableResultsDialog(boolean enable) {
        return this;
    }

    public AdColonyAdOptions setUserMetadata(AdColonyUserMetadata metadata) {
        return this;
    }
}
