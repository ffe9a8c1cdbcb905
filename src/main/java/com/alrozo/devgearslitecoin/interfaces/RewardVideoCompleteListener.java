/*
 * Callback pair: onVideoComplete, and onVideoLoadFail with a boolean flag.
 */
package com.alrozo.devgearslitecoin.interfaces;

public interface RewardVideoCompleteListener {
    void onVideoComplete();
    void onVideoLoadFail(boolean loadFail);
}
