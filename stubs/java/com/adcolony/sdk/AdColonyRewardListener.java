// Stand-in for the AdColony SDK (ads service, not available here): global reward listener.
package com.adcolony.sdk;

public interface AdColonyRewardListener {
    void onReward(AdColonyReward reward);
}
