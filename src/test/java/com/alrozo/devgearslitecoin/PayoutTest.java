/*
 * Covers payouts: choosing a threshold with or without a saved wallet, a low-balance refusal, the
 * loader when offline, and the payment history with status colours, transaction links, refresh and
 * paging. signUp, earn and request set up the account on the server, and server.settlePayout marks
 * a request successful or failed with a transaction id. loadedList waits until a RecyclerView
 * shows a given number of rows. pullToRefresh reads the refresh listener by reflection and calls
 * it directly, as a finished pull gesture would.
 */
package com.alrozo.devgearslitecoin;

import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alrozo.devgearslitecoin.Activity.P_ThresholdActivity;
import com.alrozo.devgearslitecoin.Activity.PaymentHistoryActivity;
import com.alrozo.devgearslitecoin.Utils.Constants;
import com.alrozo.devgearslitecoin.Utils.Sdata;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PayoutTest extends SignedInTest {

    @Test
    public void withoutWalletAskForItThenSendThePayout() throws Exception {
        // An empty wallet argument leaves the account without a wallet, so choosing an option asks
        // for one.
        signUp("dee@example.com", "", null);
        // 50000 coins exactly cover the 0.0005 LTC option, which the refusal message in the next
        // test prices at 50000 coins.
        earn(50000);
        P_ThresholdActivity options = launch(P_ThresholdActivity.class);
        RecyclerView list = loadedList(options, R.id.rec_options, 3);
        assertEquals("0.0005 LTC", text(list.getChildAt(0), R.id.txt));
        assertEquals("0.005 LTC", text(list.getChildAt(2), R.id.txt));

        list.getChildAt(0).performClick();
        Dialog wallet = ShadowDialog.getLatestDialog();
        wallet.findViewById(R.id.submit).performClick();
        assertEquals("wallet id cant empty", ShadowToast.getTextOfLatestToast());
        // Skip closes the wallet dialog without sending anything, so the next click asks again.
        wallet.findViewById(R.id.skip).performClick();
        assertFalse(wallet.isShowing());

        list.getChildAt(0).performClick();
        Dialog second = ShadowDialog.getLatestDialog();
        assertTrue(second.isShowing());
        ((EditText) second.findViewById(R.id.edttxt)).setText("LtcWallet1");
        second.findViewById(R.id.submit).performClick();
        // Submitting a wallet sends the request and finishes the screen; the wallet is also saved
        // in Sdata under WALLET_ID.
        waitUntil(options::isFinishing);
        assertEquals("Payout request submitted: it is pending", ShadowToast.getTextOfLatestToast());
        assertEquals("LtcWallet1", Sdata.getString(Constants.WALLET_ID));
    }

    @Test
    public void withWalletSendAtOnceAndShowTheServersRefusal() {
        signUp("eve@example.com", "LtcWallet2", null);
        P_ThresholdActivity options = launch(P_ThresholdActivity.class);
        RecyclerView list = loadedList(options, R.id.rec_options, 3);
        list.getChildAt(0).performClick();
        // With 0 coins the server refuses; its message arrives as a toast and the screen stays
        // open.
        waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Insufficient balance"));
        assertEquals("Insufficient balance: 0.0005 LTC needs 50000 coins, you have 0", ShadowToast.getTextOfLatestToast());
        assertFalse(options.isFinishing());
    }

    @Test
    public void withoutNetworkTheOptionsAreNotLeftBehindTheLoader() {
        signUp("gil@example.com", "LtcWallet5", null);
        // A null active network makes the device look offline; the loader must not be left
        // covering the options.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        launch(P_ThresholdActivity.class);
        assertFalse(loaderShowing());
    }

    @Test
    public void historyShowsEachStatusAndRefreshes() throws Exception {
        signUp("fay@example.com", "LtcWallet3", null);
        PaymentHistoryActivity empty = launch(PaymentHistoryActivity.class);
        // With no requests the empty-state text shows and the refresh layout is hidden.
        waitUntil(() -> empty.findViewById(R.id.txt_noitem).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, empty.findViewById(R.id.swipe_refresh).getVisibility());

        earn(100000);
        // Request 1 is settled as failed, request 2 as successful with tx2, and request 3 stays
        // pending; the list shows the newest first, so the rows read Pending, Success, Failed.
        for (int id = 1; id <= 3; id++) {
            request(Constants.TAG_MAKE_REQ, "amount", "0.0005", "detail", "LtcWallet3", "method", "LTC");
            if (id < 3) {
                server.settlePayout(id, id == 2, "tx" + id);
            }
        }
        PaymentHistoryActivity history = launch(PaymentHistoryActivity.class);
        RecyclerView list = loadedList(history, R.id.rec_redeem_history, 3);
        String[] texts = {"Pending", "Success", "Failed"};
        int[] colours = {R.color.redeem_pending, R.color.redeem_success, R.color.redeem_failed};
        for (int row = 0; row < 3; row++) {
            TextView status = list.getChildAt(row).findViewById(R.id.status);
            assertEquals(texts[row], status.getText().toString());
            assertEquals(ContextCompat.getColor(app, colours[row]), status.getCurrentTextColor());
            // Only the successful payout shows a transaction link.
            assertEquals(row == 1 ? View.VISIBLE : View.GONE, list.getChildAt(row).findViewById(R.id.transaction_link).getVisibility());
        }
        assertEquals("3 - LtcWallet3", text(list.getChildAt(0), R.id.tvTitle));
        // each row whole: title and date keep most of the width beside the amount, all three rows on one screen
        for (int row = 0; row < 3; row++) {
            View item = list.getChildAt(row);
            assertTrue(item.findViewById(R.id.tvTitle).getWidth() > item.getWidth() / 2);
            assertTrue(item.findViewById(R.id.tvDate).getWidth() > item.getWidth() / 2);
        }
        assertTrue(list.getChildAt(2).getBottom() < 1920);
        list.getChildAt(1).findViewById(R.id.transaction_link).performClick();
        Intent link = shadowOf(history).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        // The explorer link ends with the stored transaction id, tx2.
        assertEquals("https://blockchair.com/litecoin/transaction/tx2", link.getDataString());

        server.settlePayout(3, true, "tx3");
        SwipeRefreshLayout swipe = pullToRefresh(history);
        // After request 3 is settled as successful, refresh reloads the list until its newest row
        // reads Success; the spinner must then have stopped.
        waitUntil(() -> {
            RecyclerView again = loadedList(history, R.id.rec_redeem_history, 3);
            return text(again.getChildAt(0), R.id.status).equals("Success");
        });
        assertFalse(swipe.isRefreshing());
        assertNull(shadowOf(history).getNextStartedActivity());
    }

    @Test
    public void historyLoadsTheNextPageAtTheEndOfTheList() throws Exception {
        signUp("gus@example.com", "LtcWallet4", null);
        // 41 requests at 50000 coins each; the first page holds 40, newest first, so row 0 is
        // request 41.
        earn(41 * 50000);
        for (int i = 0; i < 41; i++) {
            request(Constants.TAG_MAKE_REQ, "amount", "0.0005", "detail", "LtcWallet4", "method", "LTC");
        }
        PaymentHistoryActivity history = launch(PaymentHistoryActivity.class);
        RecyclerView list = loadedList(history, R.id.rec_redeem_history, 40);
        assertEquals("41 - LtcWallet4", text(list.getChildAt(0), R.id.tvTitle));
        // Scrolling far past the end loads the next page, bringing the count to 41; the last row,
        // at position 40, is request 1.
        list.scrollBy(0, 100000);
        waitUntil(() -> list.getAdapter().getItemCount() == 41 && !loaderShowing());
        list.scrollBy(0, 100000);
        View last = list.getChildAt(list.getChildCount() - 1);
        assertEquals(40, list.getChildAdapterPosition(last));
        assertEquals("1 - LtcWallet4", text(last, R.id.tvTitle));

        // pulled to refresh while scrolled down, it starts again from the first page
        pullToRefresh(history);
        list.scrollBy(0, -100000);
        waitUntil(() -> list.getAdapter().getItemCount() == 40 && !loaderShowing());
    }

    private static SwipeRefreshLayout pullToRefresh(PaymentHistoryActivity history) throws Exception {
        SwipeRefreshLayout swipe = history.findViewById(R.id.swipe_refresh);
        // mListener is the private field that holds the OnRefreshListener; calling it fires a
        // refresh without touch events.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        return swipe;
    }
}
