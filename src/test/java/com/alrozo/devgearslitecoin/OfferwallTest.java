/*
 * Tests the offer-wall and survey buttons on MainActivity and OfferwallActivity before and after
 * their SDKs load, and the invite screen's link and share. clickForDialog and clickOpens compare
 * the latest dialog and the toast count around a click to tell a "not available" reaction from a
 * wall opening. logged looks in Robolectric's captured log for a listener's close message.
 */
package com.alrozo.devgearslitecoin;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.alrozo.devgearslitecoin.Activity.InviteActivity;
import com.alrozo.devgearslitecoin.Activity.MainActivity;
import com.alrozo.devgearslitecoin.Activity.OfferwallActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OfferwallTest extends SignedInTest {

    /** Clicks a button and returns the message of the dialog it opens, closing that dialog. */
    private static String clickForDialog(Activity activity, int id) {
        // The previous latest dialog is kept so the wait can tell when the click has produced a
        // new one.
        Dialog before = ShadowDialog.getLatestDialog();
        activity.findViewById(id).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != before);
        String message = dialogMessage();
        ShadowDialog.getLatestDialog().dismiss();
        return message;
    }

    /** Clicks a button after which nothing may say "not available": no new dialog, no new toast. */
    private static void clickOpens(Activity activity, int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        int toasts = ShadowToast.shownToastCount();
        activity.findViewById(id).performClick();
        // Running the queued main-looper work lets any late dialog or toast appear before the
        // comparison.
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertEquals(toasts, ShadowToast.shownToastCount());
    }

    private static boolean logged(String tag, String message) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> log.msg.equals(message));
    }

    @Test
    public void offerWallsAndSurveysAreNotAvailableBeforeTheirSdksHaveLoaded() {
        MainActivity main = signIn();
        // Right after sign-in the SDKs have not loaded, so both buttons answer with a dialog.
        assertEquals("OfferWall is not available", clickForDialog(main, R.id.adgem));
        assertEquals("Survey not available", clickForDialog(main, R.id.pollFish));

        main.findViewById(R.id.offerwalls).performClick();
        OfferwallActivity walls = launch(OfferwallActivity.class, nextStarted(main));
        assertEquals("OfferWall is not available", clickForDialog(walls, R.id.adgem));
        assertEquals("Survey not available", clickForDialog(walls, R.id.pollFish));
        walls.findViewById(R.id.bitlabs).performClick();
        // The bitlabs button reports through a toast, with its own spelling, rather than a dialog,
        // and starts no activity.
        waitUntil(() -> "Survay not available".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(walls).getNextStartedActivity());
    }

    @Test
    public void offerWallsAndSurveysOpenOnceTheirSdksHaveLoaded() {
        MainActivity main = signIn();
        // Advancing the main looper by one second runs the delayed tasks queued during start-up
        // before any button is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        clickOpens(main, R.id.adgem);
        // The close is logged under the MainActivity tag here and under the listener's own tag on
        // the walls screen, so each screen handles the close through its own callback.
        assertTrue(logged("MainActivity", "onOfferWallClosed: "));
        clickOpens(main, R.id.pollFish);

        main.findViewById(R.id.offerwalls).performClick();
        OfferwallActivity walls = launch(OfferwallActivity.class, nextStarted(main));
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        clickOpens(walls, R.id.adgem);
        assertTrue(logged("AdGemListener", "onOfferWallClosed: "));
        clickOpens(walls, R.id.pollFish);
        clickOpens(walls, R.id.bitlabs);
    }

    @Test
    public void inviteSharesLinkCutFromShareText() {
        MainActivity main = signIn();
        String shareMsg = prefs().getString("SHARE_MSG", "");
        main.findViewById(R.id.invite).performClick();
        InviteActivity invite = launch(InviteActivity.class, nextStarted(main));

        String link = ((TextView) invite.findViewById(R.id.link)).getText().toString();
        assertTrue(link, link.startsWith("https://") && !link.contains("Refer code"));
        // The code is everything after "Refer code: " in the stored share text; for a text ending
        // "Refer code: AB12" the shown link must end with AB12 and must not contain the label.
        String code = shareMsg.substring(shareMsg.indexOf("Refer code: ") + "Refer code: ".length()).trim();
        assertTrue(link + " lacks " + code, link.trim().endsWith(code));

        invite.findViewById(R.id.invite).performClick();
        Intent send = nextStarted(invite);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // The share text is a fixed sentence, a blank line, then the shown link.
        assertEquals("Install this application to get free LTC \n\n" + link, send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
