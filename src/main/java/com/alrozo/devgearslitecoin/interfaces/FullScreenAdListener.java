/*
 * Callback with one method, onFinishAds, that receives a type string.
 */
package com.alrozo.devgearslitecoin.interfaces;

public interface FullScreenAdListener {
    void onFinishAds(String type);

}
