/*
 * Callback contract through which the ad managers report that an ad finished (shown) or failed.
 */
package com.alrozo.devgearslitecoin.Ads;

public interface AdInterface {
    public void shown();
    public void failed();

}
