/*
 * Checks where the launcher and splash screen send the user. The splash waits more than one second
 * but no more than two before it opens a screen. With no login flag, it opens login even when a
 * token is stored; with CHECK_ISLOGIN set, it opens main. An install.referrer system property is
 * passed on to login as a "code" extra and stored as REFERRAL_CODE. Without the property, no
 * referral key is stored at all.
 */
package com.alrozo.devgearslitecoin;

import android.content.Intent;
import android.os.Looper;

import com.alrozo.devgearslitecoin.Activity.LoginActivity;
import com.alrozo.devgearslitecoin.Activity.MainActivity;
import com.alrozo.devgearslitecoin.Activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class StartTest extends AppTest {

    @Test
    public void launcherReachesLoginScreen() {
        // The launcher intent resolves to SplashActivity, so this is the real entry point.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // After one second nothing has started yet; after the second, login has. So the delay is
        // over 1 s and at most 2 s.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertEquals(LoginActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    /** The screen the splash opens after 2 s, with the given stored session. */
    private Intent afterSplash() {
        // Each call builds a new splash and idles the full two seconds, so it reflects the prefs
        // as they are at that moment.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void storedSessionChoosesScreen() {
        // A stored token alone is not enough to skip login.
        prefs().edit().putString("token", "t0k3n").commit();
        assertEquals(LoginActivity.class.getName(), afterSplash().getComponent().getClassName());
        prefs().edit().putBoolean("CHECK_ISLOGIN", true).commit();
        assertEquals(MainActivity.class.getName(), afterSplash().getComponent().getClassName());
    }

    @Test
    public void installReferrerKeptOnlyWhenNoUtmString() {
        try {
            // The property must be set before the splash runs, since the splash reads it while
            // routing.
            System.setProperty("install.referrer", "FRIEND42");
            Intent login = afterSplash();
            assertEquals("FRIEND42", login.getStringExtra("code"));
            assertEquals("FRIEND42", prefs().getString("REFERRAL_CODE", ""));

            // Prefs are cleared, so the final check shows that no REFERRAL_CODE key at all is
            // written when there is no referrer.
            prefs().edit().clear().commit();
            System.clearProperty("install.referrer");
            assertEquals(LoginActivity.class.getName(), afterSplash().getComponent().getClassName());
            assertFalse(prefs().contains("REFERRAL_CODE"));
        } finally {
            // Cleared again in finally, so a failed assertion cannot leave the property set for
            // later tests.
            System.clearProperty("install.referrer");
        }
    }
}
