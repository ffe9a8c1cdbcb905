/*
 * Checks the help screen. Four cases open distinct https links with ACTION_VIEW, and the other
 * four open HelpDetailActivity, each with a distinct text extra. The detail screen then shows
 * exactly the text it was given.
 */
package com.alrozo.devgearslitecoin;

import android.content.Intent;
import android.widget.TextView;

import com.alrozo.devgearslitecoin.Activity.HelpActivity;
import com.alrozo.devgearslitecoin.Activity.HelpDetailActivity;

import org.junit.Test;

import java.util.HashSet;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HelpTest extends AppTest {

    @Test
    public void eachCaseOpensItsLinkOrItsText() {
        HelpActivity help = launch(HelpActivity.class);
        int[] links = {R.id.case1, R.id.case5, R.id.case7, R.id.case8};
        int[] texts = {R.id.case2, R.id.case3, R.id.case4, R.id.case6};
        // A single set serves both links and texts, so any repeated link or text makes add return
        // false and fails the test.
        Set<String> seen = new HashSet<>();
        for (int id : links) {
            help.findViewById(id).performClick();
            Intent view = shadowOf(help).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertTrue(view.getDataString().startsWith("https://"));
            assertTrue(seen.add(view.getDataString()));
        }
        Intent detail = null;
        for (int id : texts) {
            help.findViewById(id).performClick();
            detail = shadowOf(help).getNextStartedActivity();
            assertEquals(HelpDetailActivity.class.getName(), detail.getComponent().getClassName());
            assertTrue(seen.add(detail.getStringExtra("text")));
        }
        // At this point detail holds the intent from the last text case, case6.
        assertTrue(detail.getStringExtra("text").startsWith("No Offer completion received?"));
        // Launching with that same intent checks that the extra reaches the detail view unchanged.
        HelpDetailActivity shown = launch(HelpDetailActivity.class, detail);
        assertEquals(detail.getStringExtra("text"), ((TextView) shown.findViewById(R.id.detail)).getText().toString());
    }
}
