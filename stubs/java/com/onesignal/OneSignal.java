// Stand-in for the OneSignal SDK (push service, not available here): set-up and tags, kept in memory.
package com.onesignal;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class OneSignal {
    private static Context appContext;
    private static String appId;
    private static boolean unsubscribeWhenNotificationsAreDisabled;
    private static final Map<String, String> tags = new HashMap<>();

    private OneSignal() {
    }

    public static void initWithContext(Context context) {
        appContext = context == null ? null : context.getApplicationContext();
    }

    public static void setAppId(String id) {
        appId = id;
    }

    public static void unsubscribeWhenNotificationsAreDisabled(boolean set) {
        unsubscribeWhenNotificationsAreDisabled = set;
    }

    public static void sendTag(String key, String value) {
        synchronized (tags) {
            tags.put(key, value);
        }
    }
}
