/*
 * Checks the spin screen for a signed-in user. It starts with three spins. Each tap lowers the
 * counter at once and, once the clock has run, adds one prize cell to the grid. A prize must be
 * one of the listed ordinary values or fall in 400 to 1300, and only values of 400 or more get the
 * highlighted background. The three prizes must all differ. A fourth tap, with no spins left,
 * shows a rewarded ad instead and adds no cell.
 */
package com.alrozo.devgearslitecoin;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alrozo.devgearslitecoin.Activity.SpinActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SpinTest extends SignedInTest {
    /**
     * The ordinary prize values this test accepts.
     */
    private static final List<String> FIXED = Arrays.asList("40", "65", "80", "100", "55", "140", "110", "240", "45",
            "210", "112", "75", "95", "115", "150", "200", "175", "250", "190", "165", "125", "130");

    @Test
    public void threeLocalSpinsThenRewardedAd() {
        signIn();
        SpinActivity spin = launch(SpinActivity.class);
        TextView count = spin.findViewById(R.id.spin_count);
        RecyclerView grid = spin.findViewById(R.id.list_item);
        assertEquals("Spin: 3", count.getText().toString());

        Set<String> prizes = new HashSet<>();
        for (int i = 1; i <= 3; i++) {
            // A final copy of i, so the lambda passed to runUntil can use it.
            int n = i;
            spin.findViewById(R.id.spin_btn).performClick();
            assertEquals("Spin: " + (3 - i), count.getText().toString());
            // runUntil advances the main looper, so the spin animation ends and the new cell is
            // both in the adapter and laid out before it is read.
            runUntil(() -> grid.getAdapter().getItemCount() == n && grid.getChildCount() == n);
            TextView cell = grid.getChildAt(n - 1).findViewById(R.id.txt_no);
            String prize = cell.getText().toString();
            int value = Integer.parseInt(prize);
            // Slots 0 and 10 hold the big prize (400-1300, at or above BCH_MIN 400: highlighted).
            assertTrue(prize, FIXED.contains(prize) || value >= 400 && value <= 1300);
            assertEquals(prize, value >= 400 ? R.drawable.g_number_bg : R.drawable.numberbg,
                    shadowOf(cell.getBackground()).getCreatedFromResId());
            prizes.add(prize);
        }
        assertEquals("a slot came twice: " + prizes, 3, prizes.size());

        // The counter is now 0, so this tap leads to the ad. The test waits for the "Shown" toast,
        // then checks the loader is closed and the grid still has 3 cells.
        spin.findViewById(R.id.spin_btn).performClick();
        runUntil(() -> "Shown".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse("loader left showing after the ad", loaderShowing());
        assertEquals(3, grid.getAdapter().getItemCount());
    }
}
