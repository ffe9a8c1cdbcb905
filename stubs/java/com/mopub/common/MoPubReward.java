// Stand-in for the MoPub SDK (ads service, not available here): the reward a completed rewarded ad grants.
package com.mopub.common;

public class MoPubReward {
}
