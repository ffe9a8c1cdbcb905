// Stand-in for the Unity Ads SDK banners (ads service, not available here): a banner size in dp.
package com.unity3d.services.banners;

public class UnityBannerSize {
    public UnityBannerSize(int width, int height) {
    }
}
