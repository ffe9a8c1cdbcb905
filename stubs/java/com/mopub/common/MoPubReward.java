// Stand-in for the MoPub SDK (ads service, not available here): the reward a completed rewarded ad grants.
package com.mopub.common;

public class MoPubReward {
    private final String label;
    private final int amount;

    private MoPubReward(String label, int amount) {
        this.label = label;
        this.amount = amount;
    }

    /** A granted reward; used by the stand-in's rewarded ads when an ad is fully watched. */
    public static MoPubReward success(String label, int amount) {
        return new MoPubReward(label, amount);
    }
}
