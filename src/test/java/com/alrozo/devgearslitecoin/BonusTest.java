/*
 * Checks the spin bonus screen against the local back-end. Each spin credits 50 to 250 coins, five
 * spins fit into one hour, and a further spin gets a wait message until the stored start of the
 * hour is more than an hour old.
 */
package com.alrozo.devgearslitecoin;

import android.app.Dialog;
import android.widget.TextView;

import com.alrozo.devgearslitecoin.Activity.BonusActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class BonusTest extends SignedInTest {

    /** Clicks spin and waits for the shown "you won" / "Try Again" dialog; returns its text. */
    private static String spin(BonusActivity bonus) {
        // Kept so that the wait below accepts only a dialog newer than the one from the previous
        // spin.
        Dialog before = ShadowDialog.getLatestDialog();
        bonus.findViewById(R.id.spin_btn).performClick();
        runUntil(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.link) != null);
        Dialog shown = ShadowDialog.getLatestDialog();
        String result = ((TextView) shown.findViewById(R.id.link)).getText().toString();
        // Closing the dialog leaves the screen ready for the next spin.
        shown.findViewById(R.id.ok).performClick();
        return result;
    }

    /** Moves the stored start of this hour's spins back. */
    private void startedAgo(long millis) {
        // commit writes synchronously, so the screen reads the moved time on the very next spin.
        prefs().edit().putLong("smstimestamp", System.currentTimeMillis() - millis).commit();
    }

    private int balance(BonusActivity bonus) throws Exception {
        return request(1003).getJSONObject("data").getInt("balance");
    }

    @Test
    public void adSpinCreditsDailyBonusWithinLimits() throws Exception {
        signIn();
        BonusActivity bonus = launch(BonusActivity.class);
        assertEquals("Spin: 5", text(bonus, R.id.spin_count));

        String won = spin(bonus);
        // The amount field reads eight zeros until the credited balance arrives.
        waitUntil(() -> !text(bonus, R.id.amount).equals("00000000"));
        int coins = Integer.parseInt(text(bonus, R.id.amount));
        assertTrue(coins + " out of DAILY limits", coins >= 50 && coins <= 250);
        assertEquals("Congratulations\n you won " + coins + " LTC Litoshi's", won);
        assertEquals("Spin: 4", text(bonus, R.id.spin_count));
        assertFalse("loader left showing after the ad", loaderShowing());
        // After this one spin, the back-end's ad count, read through request 1031, is 2.
        assertEquals(2, request(1031).getJSONObject("data").getInt("ad_count"));
    }

    @Test
    public void fiveSpinsAnHourThenWait() throws Exception {
        signIn();
        BonusActivity bonus = launch(BonusActivity.class);
        for (int i = 0; i < 5; i++) {
            assertTrue(spin(bonus).startsWith("Congratulations"));
        }
        assertEquals("Spin: 0", text(bonus, R.id.spin_count));
        int five = balance(bonus);
        // Five spins of 50 to 250 each give a total of 250 to 1250.
        assertTrue(five + " out of 5 DAILY limits", five >= 250 && five <= 1250);

        assertTrue(spin(bonus).startsWith("Try Again after "));
        // Starting the hour 1830 s ago leaves 1770 s of it, about 29.5 minutes, which the message
        // shows as 30.
        startedAgo(TimeUnit.SECONDS.toMillis(1830));
        assertEquals("Try Again after 30 Minutes", spin(bonus));
        // The refused spin credited nothing.
        assertEquals(five, balance(bonus));

        // Past the hour a spin is granted again.
        startedAgo(TimeUnit.MINUTES.toMillis(61));
        assertTrue(spin(bonus).startsWith("Congratulations"));
        int six = balance(bonus);
        assertTrue(six - five >= 50 && six - five <= 250);
        // that spin started a new hour: four more, then the wait again
        for (int i = 0; i < 4; i++) {
            assertTrue(spin(bonus).startsWith("Congratulations"));
        }
        // The fifth spin of the new hour was just made, so the wait shows the full 60 minutes.
        assertEquals("Try Again after 60 Minutes", spin(bonus));
    }
}
