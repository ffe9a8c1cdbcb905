// Stand-in for the AdColony SDK (ads service, not available here): per-request ad options.
package com.adcolony.sdk;

public class AdColonyAdOptions {
    private boolean confirmationDialog;
    private boolean resultsDialog;
    private AdColonyUserMetadata userMetadata;

    public AdColonyAdOptions enableConfirmationDialog(boolean enable) {
        this.confirmationDialog = enable;
        return this;
    }

    public AdColonyAdOptions enableResultsDialog(boolean enable) {
        this.resultsDialog = enable;
        return this;
    }

    public AdColonyAdOptions setUserMetadata(AdColonyUserMetadata metadata) {
        this.userMetadata = metadata;
        return this;
    }
}
