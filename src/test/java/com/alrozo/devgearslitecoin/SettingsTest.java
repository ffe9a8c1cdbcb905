/*
 * Drives the settings screen and the screens it leads to, for a user created through the real
 * register and OTP screens. Each test first builds state: a sign-up, coins credited with earn, or
 * values written through Sdata. Only then does it launch the screen, so what the screen loads can
 * be checked against that state. The tests cover the shown balance and user id, the screen each
 * menu item opens, and the balance reloading after a payout. They also cover password and wallet
 * dialogs, logout clearing the session and claim timer, and the referral list before and after
 * someone signs up with the user's code.
 */
package com.alrozo.devgearslitecoin;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alrozo.devgearslitecoin.Activity.HelpActivity;
import com.alrozo.devgearslitecoin.Activity.InviteActivity;
import com.alrozo.devgearslitecoin.Activity.LoginActivity;
import com.alrozo.devgearslitecoin.Activity.MainActivity;
import com.alrozo.devgearslitecoin.Activity.P_ThresholdActivity;
import com.alrozo.devgearslitecoin.Activity.PaymentHistoryActivity;
import com.alrozo.devgearslitecoin.Activity.ReferalListActivity;
import com.alrozo.devgearslitecoin.Activity.RegisterActivity;
import com.alrozo.devgearslitecoin.Activity.SettingActivity;
import com.alrozo.devgearslitecoin.Utils.Constants;
import com.alrozo.devgearslitecoin.Utils.Sdata;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SettingsTest extends SignedInTest {

    @Test
    public void showsBalanceAndUserIdAndOpensEachScreen() throws Exception {
        // Empty wallet and a null code, so the register intent carries no referral extra.
        signUp("ann@example.com", "", null);
        // 250 fits in one daily-bonus claim, since earn splits amounts into claims of at most
        // 1200.
        earn(250);
        // Stored before launch so the intent checked after the loop can carry it as its "code"
        // extra.
        new Sdata(app).setString(Constants.REFERRAL_CODE, "FRIEND42");
        SettingActivity settings = launch(SettingActivity.class);
        TextView amount = settings.findViewById(R.id.amount);
        // The balance is zero-padded to eight digits (250 becomes "00000250"). It arrives
        // asynchronously, so the test polls for it instead of reading it once.
        waitUntil(() -> amount.getText().toString().equals("00000250"));
        String userId = ((TextView) settings.findViewById(R.id.user_id)).getText().toString();
        assertFalse(userId.isEmpty());
        assertEquals(Sdata.getString(Constants.USER_ID), userId);

        // items[i] must open screens[i], so any change to one array needs the same change at the
        // same index in the other.
        int[] items = {R.id.p_threshold, R.id.p_history, R.id.referrals, R.id.yourReferrals, R.id.help, R.id.register};
        Class<?>[] screens = {P_ThresholdActivity.class, PaymentHistoryActivity.class, InviteActivity.class,
                ReferalListActivity.class, HelpActivity.class, RegisterActivity.class};
        // Declared outside the loop so that, afterwards, it holds the last started intent, the one
        // for RegisterActivity.
        Intent opened = null;
        for (int i = 0; i < items.length; i++) {
            settings.findViewById(items[i]).performClick();
            // Reading the next started activity consumes it, so each pass sees only the intent
            // started by its own click.
            opened = shadowOf(settings).getNextStartedActivity();
            assertEquals(screens[i].getName(), opened.getComponent().getClassName());
        }
        // The register intent started from settings carries the referral code stored through
        // Sdata.
        assertEquals("FRIEND42", opened.getStringExtra("code"));
    }

    @Test
    public void balanceIsReadAgainAfterAPayout() throws Exception {
        // Unlike the other users in this class, this one signs up with a wallet address.
        signUp("ida@example.com", "LtcWallet5", null);
        // 50250 is sent as 42 claims at once: 41 of 1200 (49200) and one of 1050.
        earn(50250);
        // A controller instead of launch, so the test can move the screen through pause, stop,
        // restart and resume.
        ActivityController<SettingActivity> settings = Robolectric.buildActivity(SettingActivity.class).setup();
        TextView amount = settings.get().findViewById(R.id.amount);
        waitUntil(() -> amount.getText().toString().equals("00050250"));

        settings.get().findViewById(R.id.p_threshold).performClick();
        // Opens the threshold screen from the intent the click started, as the system would.
        P_ThresholdActivity options = launch(P_ThresholdActivity.class, nextStarted(settings.get()));
        // Stopped as if hidden behind the options screen, so the later restart runs the same
        // lifecycle path as a real return.
        settings.pause().stop();
        // Waits for all three options and for the loader to close. Tapping the first one leaves
        // 250 of the 50250, a payout of 50000.
        loadedList(options, R.id.rec_options, 3).getChildAt(0).performClick();
        waitUntil(options::isFinishing);
        settings.restart().resume();
        // Passes only if the screen reads the balance again on restart or resume; the value read
        // at start would still show 00050250.
        waitUntil(() -> amount.getText().toString().equals("00000250"));
    }

    @Test
    public void changePasswordChecksFieldsThenTheNewOneWorks() throws Exception {
        signUp("bob@example.com", "", null);
        SettingActivity settings = launch(SettingActivity.class);
        settings.findViewById(R.id.change_pass).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // These two fields are kept because the length, match and strength failures are reported
        // as errors on them, not as toasts.
        EditText newPass = dialog.findViewById(R.id.n_pass), confirm = dialog.findViewById(R.id.cn_pass);

        // All fields empty is reported by a toast, not by a field error.
        submitPasswords(dialog, "", "", "");
        assertEquals("password cant empty", ShadowToast.getTextOfLatestToast());
        // Both new passwords are valid on their own and differ only in the last character, so only
        // the mismatch rule can fail.
        submitPasswords(dialog, PASSWORD, "Newpass#1", "Newpass#2");
        assertEquals("Please enter Same Password", String.valueOf(confirm.getError()));
        // "Np#1" has 4 characters, under the minimum of 8.
        submitPasswords(dialog, PASSWORD, "Np#1", "Np#1");
        assertEquals("Make Minimum 8 digit Password", String.valueOf(newPass.getError()));
        // Long enough and matching, but with no uppercase letter, so only the strength rule fails.
        submitPasswords(dialog, PASSWORD, "newpass#12", "newpass#12");
        assertEquals("Make Strong Password", String.valueOf(newPass.getError()));
        // No failed check closes the dialog, so the same fields are reused for every case.
        assertTrue(dialog.isShowing());

        // The dialog closes and a message dialog reports success.
        submitPasswords(dialog, PASSWORD, "Newpass#12", "Newpass#12");
        assertFalse(dialog.isShowing());
        assertEquals("Password changed", dialogMessage());
        // A login request with the new password gets status code 1 from the server, which shows
        // the change really reached the server.
        assertEquals(1, request(Constants.TAG_LOGIN, "email", "bob@example.com", "password", "Newpass#12")
                .getJSONObject("status").getInt("code"));
    }

    /**
     * Writes old, new and confirm values into the open dialog and taps its submit button. Every
     * call overwrites all three fields, so no value carries over from the previous case.
     */
    private static void submitPasswords(Dialog dialog, String old, String fresh, String confirm) {
        ((EditText) dialog.findViewById(R.id.o_pass)).setText(old);
        ((EditText) dialog.findViewById(R.id.n_pass)).setText(fresh);
        ((EditText) dialog.findViewById(R.id.cn_pass)).setText(confirm);
        dialog.findViewById(R.id.submit).performClick();
    }

    @Test
    public void changeWalletIsStoredAndLogoutClearsTheSession() {
        signUp("cy@example.com", "", null);
        SettingActivity settings = launch(SettingActivity.class);
        settings.findViewById(R.id.change_acc).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Submitting with the wallet field untouched gives the empty-wallet toast.
        dialog.findViewById(R.id.submit).performClick();
        assertEquals("wallet id cant empty", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.edttxt)).setText("LtcWallet9");
        dialog.findViewById(R.id.submit).performClick();
        assertEquals("Wallet address saved", dialogMessage());
        // The saved address is also written to local storage, not only sent.
        assertEquals("LtcWallet9", Sdata.getString(Constants.WALLET_ID));

        // Writes a claim timer into the "pref" store that runs for 30 more minutes (1,800,000 ms),
        // so the checks after logout show whether logout discards it.
        app.getSharedPreferences("pref", 0).edit().putBoolean("timerRunning", true)
                .putLong("endTime", System.currentTimeMillis() + 1_800_000).commit();
        settings.findViewById(R.id.logout).performClick();
        Intent login = shadowOf(settings).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // Both flags must be set so the login screen starts a fresh task. Masking ignores any
        // other flags the intent may carry.
        int cleared = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        assertEquals(cleared, login.getFlags() & cleared);
        // Token and wallet are reset to empty strings, and the settings screen finishes.
        assertEquals("", Sdata.getString(Constants.TOKEN));
        assertEquals("", Sdata.getString(Constants.WALLET_ID));
        assertTrue(settings.isFinishing());

        // the next user on this phone, who never claimed, finds the hourly claim open
        MainActivity main = signIn();
        // Two seconds of main-looper time let the main screen apply any stored timer. A timer left
        // over from the earlier session would disable the claim button and show the countdown.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        assertTrue(main.findViewById(R.id.hourly_claim).isEnabled());
        assertEquals(View.GONE, main.findViewById(R.id.ll_time).getVisibility());
    }

    @Test
    public void referralListShowsInvitedUsersElseEmptyText() throws Exception {
        signUp("gus@example.com", "", null);
        String token = Sdata.getString(Constants.TOKEN);
        ReferalListActivity empty = launch(ReferalListActivity.class);
        // A user with no referrals sees the empty text, and the list container is hidden.
        waitUntil(() -> empty.findViewById(R.id.txt_noitem).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, empty.findViewById(R.id.swipe_refresh).getVisibility());

        // The referral code is the last word of the share message. If the message had no space,
        // lastIndexOf would give -1 and the whole message would be used.
        String share = request(Constants.TAG_SETTINGS_2).getJSONObject("data").getString("shareMsg");
        signUp("hal@example.com", "LtcWallet4", share.substring(share.lastIndexOf(' ') + 1));
        new Sdata(app).setString(Constants.TOKEN, token);
        ReferalListActivity referrals = launch(ReferalListActivity.class);
        // Waits until exactly one row is loaded and laid out, so the row's views can be read.
        View row = loadedList(referrals, R.id.rec_referal_list, 1).getChildAt(0);
        assertEquals("hal@example.com", text(row, R.id.mail));
        assertEquals("LtcWallet4", text(row, R.id.wallet_id));
        assertEquals(View.GONE, referrals.findViewById(R.id.txt_noitem).getVisibility());
    }
}
