// Stand-in for the Unity Ads SDK banners (ads service, not available here): a banner load error. The stand-in always fills, so none is made.
package com.unity3d.services.banners;

public class BannerErrorInfo {
    BannerErrorInfo() {
    }
}
