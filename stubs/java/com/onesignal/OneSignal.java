// Stand-in for the OneSignal SDK (push service, not available here): set-up and tags, which have nowhere to go here.
package com.onesignal;

import android.content.Context;

public class OneSignal {
    private OneSignal() {
    }

    public static void initWithContext(Context context) {
    }

    public static void setAppId(String id) {
    }

    public static void unsubscribeWhenNotificationsAreDisabled(boolean set) {
    }

    public static void sendTag(String key, String value) {
    }
}
