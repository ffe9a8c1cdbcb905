// Stand-in for the AdColony SDK (ads service, not available here): the reward a fully watched rewarded ad grants.
package com.adcolony.sdk;

public class AdColonyReward {
    AdColonyReward() {
    }
}
