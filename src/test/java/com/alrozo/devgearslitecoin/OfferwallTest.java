package com.alrozo.devgearslitecoin;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.alrozo.devgearslitecoin.Activity.InviteActivity;
import com.alrozo.devgearslitecoin.Activity.MainActivity;
import com.alrozo.devgearslitecoin.Activity.OfferwallActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OfferwallTest extends SignedInTest {

    /** Clicks a button and returns the message of the dialog it opens, closing that dialog. */
    private static String clickForDialog(Activity activity, int id) {
        Dialog before = ShadowDialog.getLatestDialog();
        activity.findViewById(id).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != before);
        String message = dialogMessage();
        ShadowDialog.getLatestDialog().dismiss();
        return message;
    }

    @Test
    public void offerWallsAndSurveysReportNotAvailable() {
        MainActivity main = signIn();
        assertEquals("OfferWall is not available", clickForDialog(main, R.id.adgem));
        assertEquals("Survey not available", clickForDialog(main, R.id.pollFish));

        main.findViewById(R.id.offerwalls).performClick();
        OfferwallActivity walls = launch(OfferwallActivity.class, nextStarted(main));
        assertEquals("OfferWall is not available", clickForDialog(walls, R.id.adgem));
        assertEquals("Survey not available", clickForDialog(walls, R.id.pollFish));
        walls.findViewById(R.id.bitlabs).performClick();
        waitUntil(() -> "Survay not available".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(walls).getNextStartedActivity());
    }

    @Test
    public void inviteSharesLinkCutFromShareText() {
        MainActivity main = signIn();
        String shareMsg = prefs().getString("SHARE_MSG", "");
        main.findViewById(R.id.invite).performClick();
        InviteActivity invite = launch(InviteActivity.class, nextStarted(main));

        String link = ((TextView) invite.findViewById(R.id.link)).getText().toString();
        assertTrue(link, link.startsWith("https://") && !link.contains("Refer code"));
        String code = shareMsg.substring(shareMsg.indexOf("Refer code: ") + "Refer code: ".length()).trim();
        assertTrue(link + " lacks " + code, link.trim().endsWith(code));

        invite.findViewById(R.id.invite).performClick();
        Intent send = nextStarted(invite);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Install this application to get free LTC \n\n" + link, send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
