/*
 * Initializes the app's third-party SDKs once per process, when Android creates the Application:
 * the Audience Network ads SDK, then the MoPub SDK with Facebook mediation for five ad formats,
 * then OneSignal push notifications.
 */
package com.alrozo.devgearslitecoin.Utils;

import android.app.Application;

import com.alrozo.devgearslitecoin.R;
import com.facebook.ads.AudienceNetworkAds;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.common.SdkInitializationListener;
import com.mopub.common.logging.MoPubLog;
import com.mopub.mobileads.FacebookAdapterConfiguration;
import com.onesignal.OneSignal;

import java.util.HashMap;
import java.util.Map;

public class App extends Application {

    /**
     * Listener passed to MoPub.initializeSdk; its finish callback is empty, so nothing waits for
     * or reacts to initialization completing.
     */
    private SdkInitializationListener initSdkListener() {
        return new SdkInitializationListener() {
            @Override
            public void onInitializationFinished() {
            }
        };
    }
    @Override
    public void onCreate() {
        super.onCreate();
        AudienceNetworkAds.initialize(this);

        SdkConfiguration.Builder configBuilder = new SdkConfiguration.Builder(getString(R.string.mopub_unit_id));
        configBuilder.withLogLevel(MoPubLog.LogLevel.INFO);
        // Each entry marks one ad format as "true" in the mediated configuration for the Facebook
        // adapter, keyed by the adapter's class name.
        Map<String, String> params = new HashMap<>();
        params.put("native_banner", "true");
        params.put("native", "true");
        params.put("banner", "true");
        params.put("interstitial", "true");
        params.put("reward_video", "true");
        configBuilder.withMediatedNetworkConfiguration(
                FacebookAdapterConfiguration.class.getName(),
                params);
        MoPub.initializeSdk(this, configBuilder.build(), initSdkListener());

    // To Handle One Signal
        OneSignal.initWithContext(this);
        OneSignal.setAppId(getString(R.string.one_signal_appid));
        OneSignal.unsubscribeWhenNotificationsAreDisabled(true);

    }
}
