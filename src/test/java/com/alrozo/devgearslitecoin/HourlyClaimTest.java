/*
 * Checks the hourly claim. A fresh user spins on S_SpinActivity, and claiming a listed number
 * credits it and starts a one-hour countdown on MainActivity. Three spins a day are kept, and a
 * rewarded ad adds three more. The countdown survives restarts. Activities are driven through
 * ActivityController in the order Android uses when one screen covers another, and waitUntil runs
 * the main looper while back-end answers arrive.
 */
package com.alrozo.devgearslitecoin;

import android.app.Dialog;
import android.net.ConnectivityManager;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alrozo.devgearslitecoin.Activity.MainActivity;
import com.alrozo.devgearslitecoin.Activity.S_SpinActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HourlyClaimTest extends SignedInTest {

    /** Signs a new user up and starts the main screen, driven through its lifecycle, until its answers are in. */
    private ActivityController<MainActivity> startMain() {
        signUp("user@mail.test", "", null);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Both keys are filled only once the main screen's back-end answers are stored, so their
        // presence marks the end of startup.
        waitUntil(() -> !prefs().getString("HOURLY_MAX", "").isEmpty() && !prefs().getString("USER_BALANCE", "").isEmpty());
        return main;
    }

    /** Opens the hourly claim screen from the main screen, as a tap does, with its stored spins loaded. */
    private ActivityController<S_SpinActivity> openSpins(ActivityController<MainActivity> main) {
        main.get().findViewById(R.id.hourly_claim).performClick();
        // The spin screen is built from the intent the tap started. The main screen is then paused
        // and stopped, as happens when a new screen covers it.
        ActivityController<S_SpinActivity> spins = Robolectric.buildActivity(S_SpinActivity.class, nextStarted(main.get())).setup();
        main.pause().stop();
        // Waits until any loader dialog has closed, so the stored spins are already loaded.
        waitUntil(HourlyClaimTest::noDialogShowing);
        return spins;
    }

    private static boolean noDialogShowing() {
        // True only when every dialog shown so far, loaders included, is now closed.
        return ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing);
    }

    /** The numbers the spin screen lists. */
    private static List<Integer> numbers(S_SpinActivity spins) {
        RecyclerView list = spins.findViewById(R.id.list_item);
        List<Integer> numbers = new ArrayList<>();
        // Only rows attached to the RecyclerView are counted, in their on-screen order.
        for (int i = 0; i < list.getChildCount(); i++) {
            numbers.add(Integer.parseInt(((TextView) list.getChildAt(i).findViewById(R.id.txt_no)).getText().toString()));
        }
        return numbers;
    }

    /** Spins the wheel once and waits until its number is listed and saved. */
    private static void spin(S_SpinActivity spins) {
        int before = numbers(spins).size();
        spins.findViewById(R.id.spin_btn).performClick();
        // Three seconds of looper time let the delayed steps after the click run before the wait
        // begins.
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
        // The wait ends only when exactly one row has been added and no dialog is showing.
        waitUntil(() -> numbers(spins).size() == before + 1 && noDialogShowing());
    }

    private static void assertWithinLimits(int coins) {
        // Two ranges are accepted, 50 to 250 and 400 to 1200, so 300, for instance, fails.
        assertTrue(coins + " is no hourly or BCH amount", coins >= 50 && coins <= 250 || coins >= 400 && coins <= 1200);
    }

    /** Spins once and claims the number; returns the amount after the reward dialog is closed. */
    private int spinAndClaim(ActivityController<MainActivity> main) {
        ActivityController<S_SpinActivity> spins = openSpins(main);
        spin(spins.get());
        // On a fresh user's first claim the list holds only this spin, so row 0 is the number just
        // spun.
        int coins = numbers(spins.get()).get(0);
        assertWithinLimits(coins);
        ((RecyclerView) spins.get().findViewById(R.id.list_item)).getChildAt(0).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.link) != null);
        Dialog reward = ShadowDialog.getLatestDialog();
        assertEquals("Congratulations\n you won " + coins + " LTC Litoshi's",
                ((TextView) reward.findViewById(R.id.link)).getText().toString());
        reward.findViewById(R.id.ok).performClick();
        assertTrue(spins.get().isFinishing());
        // The claim finishes the spin screen. The next lines return to the main screen in
        // Android's order: pause the top screen, restart and resume the one below, then stop and
        // destroy the top one.
        spins.pause();
        main.restart().resume();
        spins.stop().destroy();
        // The balance is shown zero-padded to eight digits, so 120 coins read 00000120.
        waitUntil(() -> text(main.get(), R.id.balance).equals(String.format("%08d", coins)));
        return coins;
    }

    @Test
    public void claimCreditsTheSpunNumberAndStartsTheCountdown() {
        ActivityController<MainActivity> main = startMain();
        int coins = spinAndClaim(main);
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        // One second into the hour, the countdown reads 59 minutes and some seconds.
        assertTrue(text(main.get(), R.id.time).startsWith("59:"));
        assertFalse(main.get().findViewById(R.id.hourly_claim).isEnabled());

        // the stored spins were cleared; a second claim within the hour gets the server's refusal
        ActivityController<S_SpinActivity> spins = openSpins(main);
        assertEquals(0, numbers(spins.get()).size());
        spin(spins.get());
        ((RecyclerView) spins.get().findViewById(R.id.list_item)).getChildAt(0).performClick();
        // The refusal comes from the back-end and is shown as a dialog message.
        assertTrue(dialogMessage().startsWith("Hourly bonus already claimed"));
    }

    @Test
    public void threeSpinsADayAreKeptThenARewardedAdGivesThreeMore() {
        ActivityController<MainActivity> main = startMain();
        ActivityController<S_SpinActivity> spins = openSpins(main);
        for (int i = 0; i < 3; i++) {
            spin(spins.get());
        }
        // Three spins use up the day's allowance, and the button turns into the ad offer.
        assertEquals("Spin: 0", text(spins.get(), R.id.spin_count));
        assertEquals("Watch Ad", text(spins.get(), R.id.spin_btn));

        // the spins were saved: the screen opened again lists them, still out of spins for today
        spins.pause().stop().destroy();
        main.restart().resume();
        ActivityController<S_SpinActivity> again = openSpins(main);
        // The list reloads from storage, so the test waits until all three rows are there.
        waitUntil(() -> numbers(again.get()).size() == 3);
        numbers(again.get()).forEach(HourlyClaimTest::assertWithinLimits);
        assertEquals("Spin: 0", text(again.get(), R.id.spin_count));
        assertEquals("Watch Ad", text(again.get(), R.id.spin_btn));

        again.get().findViewById(R.id.spin_btn).performClick();
        // The rewarded ad restores three spins, and the button goes back to spinning.
        waitUntil(() -> text(again.get(), R.id.spin_count).equals("Spin: 3"));
        assertEquals("Spin Prizes", text(again.get(), R.id.spin_btn));
        waitUntil(HourlyClaimTest::noDialogShowing); // no loader left after the ad
        spin(again.get());
        assertEquals("Spin: 2", text(again.get(), R.id.spin_count));

        // a new day gives 3 spins again
        prefs().edit().putString("spin_last_date", "2000/01/01").putInt("SPIN_COUNTER", 3).commit();
        S_SpinActivity nextDay = launch(S_SpinActivity.class);
        assertEquals("Spin: 3", text(nextDay, R.id.spin_count));
        assertEquals("Spin Prizes", text(nextDay, R.id.spin_btn));
    }

    @Test
    public void countdownIsRestoredFromTheServerSurvivesStopAndEndsAfterTheHour() {
        ActivityController<MainActivity> first = startMain();
        spinAndClaim(first);
        first.pause().stop().destroy();
        // The timer state lives in the pref file. Clearing it leaves the balance answer as the
        // only way the countdown can come back.
        SharedPreferences timer = app.getSharedPreferences("pref", 0);
        timer.edit().clear().commit();

        // a new start: the balance answer's times restore the countdown
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Once timerRunning is set, the restored countdown has started.
        waitUntil(() -> timer.getBoolean("timerRunning", false));
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertTrue(text(main.get(), R.id.time).startsWith("59:"));
        assertFalse(main.get().findViewById(R.id.hourly_claim).isEnabled());
        assertEquals(View.VISIBLE, main.get().findViewById(R.id.ll_time).getVisibility());

        // stopped, it stands still; started again, it goes on from the saved end time (moved to 10 minutes from now)
        main.pause().stop();
        String shown = text(main.get(), R.id.time);
        // Five minutes of looper time pass while the screen is stopped, and the shown time must
        // stay the same.
        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.MINUTES);
        assertEquals(shown, text(main.get(), R.id.time));
        // A saved end ten minutes ahead makes the restarted countdown read 09: after one second.
        timer.edit().putLong("endTime", System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(10)).commit();
        main.restart();
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertTrue(text(main.get(), R.id.time).startsWith("09:"));
        assertFalse(main.get().findViewById(R.id.hourly_claim).isEnabled());

        // at the end of the hour the claim is open again
        shadowOf(Looper.getMainLooper()).idleFor(60, TimeUnit.MINUTES);
        assertTrue(main.get().findViewById(R.id.hourly_claim).isEnabled());
        assertEquals(View.GONE, main.get().findViewById(R.id.ll_time).getVisibility());
        assertEquals(View.VISIBLE, main.get().findViewById(R.id.txt_d).getVisibility());
    }

    @Test
    public void withoutNetworkTheSpinScreenIsNotLeftBehindItsLoader() {
        startMain();
        // A null active network makes the app see no connection.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        launch(S_SpinActivity.class);
        // Without a connection, the spin screen must not leave its loader showing.
        assertFalse(loaderShowing());
    }
}
