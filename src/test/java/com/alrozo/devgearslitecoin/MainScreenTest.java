/*
 * Checks MainActivity after sign-in: what its start call stores in preferences, the balance and
 * banner, the navigation buttons, the update dialog driven by the stored version and SKIP, a
 * refused session, and release of the start music. signIn from SignedInTest yields a started
 * MainActivity; launching without it gets a refused token. The update test rewrites preferences
 * between calls to Constants.updateAvailableRw, so each block there depends on the values written
 * just before it.
 */
package com.alrozo.devgearslitecoin;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.alrozo.devgearslitecoin.Activity.BonusActivity;
import com.alrozo.devgearslitecoin.Activity.InviteActivity;
import com.alrozo.devgearslitecoin.Activity.MainActivity;
import com.alrozo.devgearslitecoin.Activity.OfferwallActivity;
import com.alrozo.devgearslitecoin.Activity.S_SpinActivity;
import com.alrozo.devgearslitecoin.Activity.SettingActivity;
import com.alrozo.devgearslitecoin.Utils.Constants;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainScreenTest extends SignedInTest {

    @Test
    public void startStoresSettingsAndLimitsShowsBalanceAndBanner() {
        MainActivity main = signIn();
        assertTrue(prefs().getString("SHARE_MSG", "").contains("Refer code: "));
        assertTrue(prefs().getString("HELP", "").startsWith("Spin the hourly wheel"));
        assertEquals(3, prefs().getInt("AD_FREQUENCY", 0));
        assertEquals(5, prefs().getInt("application_version", 0));
        assertEquals(1, prefs().getInt("SKIP", 0));
        assertTrue(prefs().getString("LINK", "").startsWith("https://play.google.com/"));
        // Key and expected value in pairs; the key also serves as the assertion message, so a
        // failure names the setting.
        String[] limits = {"BCH_MIN", "400", "BCH_MAX", "1200", "HOURLY_MIN", "50", "HOURLY_MAX", "250",
                "DAILY_MIN", "50", "DAILY_MAX", "250"};
        for (int i = 0; i < limits.length; i += 2) {
            assertEquals(limits[i], limits[i + 1], prefs().getString(limits[i], null));
        }
        // A new account has a zero balance, shown as eight digits.
        assertEquals("00000000", ((TextView) main.findViewById(R.id.balance)).getText().toString());
        assertTrue(main.findViewById(R.id.hourly_claim).isEnabled());

        ImageView banner = main.findViewById(R.id.banner);
        // The banner image arrives later, so the test polls for a drawable before checking dialogs
        // and clicking.
        waitUntil(() -> banner.getDrawable() != null);
        // version 5 is not above the app's own: no update dialog, and no loader left showing
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        banner.performClick();
        Intent open = nextStarted(main);
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://litecoin.org/", open.getDataString());
    }

    @Test
    public void buttonsOpenTheirScreens() {
        MainActivity main = signIn();
        // Parallel arrays: the button at index i must start the screen at index i, and nextStarted
        // consumes each intent so every check sees only its own.
        int[] buttons = {R.id.hourly_claim, R.id.bonus, R.id.invite, R.id.offerwalls, R.id.setting};
        Class<?>[] screens = {S_SpinActivity.class, BonusActivity.class, InviteActivity.class,
                OfferwallActivity.class, SettingActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), nextStarted(main).getComponent().getClassName());
        }
    }

    @Test
    public void updateDialogFollowsStoredVersionAndSkip() {
        MainActivity main = signIn();
        // a stored version above the app's versionCode 5 that may be skipped: Later just closes it
        prefs().edit().putInt("application_version", 6).putInt("SKIP", 1).commit();
        // A stored version of 6 with SKIP 1 shows a cancelable dialog whose Later button only
        // dismisses it.
        Constants.updateAvailableRw(main);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(shadowOf(dialog).isCancelable());
        dialog.findViewById(R.id.btn_later).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());

        // Update opens the stored link
        Constants.updateAvailableRw(main);
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_update_rw).performClick();
        assertFalse(dialog.isShowing());
        Intent open = nextStarted(main);
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        // Update opens exactly the LINK stored in preferences.
        assertEquals(prefs().getString("LINK", null), open.getDataString());

        // no skipping: the dialog can't be cancelled and Later closes the app
        prefs().edit().putInt("SKIP", 0).commit();
        Constants.updateAvailableRw(main);
        dialog = ShadowDialog.getLatestDialog();
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.findViewById(R.id.btn_later).performClick();
        // With SKIP 0, Later finishes the activity instead of just closing the dialog.
        assertTrue(main.isFinishing());

        // the app's own version: no dialog
        prefs().edit().putInt("application_version", 5).commit();
        // Clearing the recorded dialogs makes a null latest dialog prove that none was created.
        ShadowDialog.reset();
        Constants.updateAvailableRw(main);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void sessionRefusedByServerShowsItsMessageAndStoresNothing() {
        // Without signIn the server refuses the session: its message shows, nothing from the start
        // call is stored and the claim button stays disabled.
        MainActivity main = launch(MainActivity.class);
        assertEquals("Invalid token, please log in again", dialogMessage());
        assertFalse(prefs().contains("BCH_MIN"));
        assertFalse(prefs().contains("SHARE_MSG"));
        assertFalse(main.findViewById(R.id.hourly_claim).isEnabled());
    }

    @Test
    public void startMusicIsReleasedWithTheScreen() {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // The listener records every MediaPlayer shadow created while the activity runs its whole
        // lifecycle; exactly one must exist and be in END after destroy.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();
        assertEquals(1, players.size());
        assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
    }
}
