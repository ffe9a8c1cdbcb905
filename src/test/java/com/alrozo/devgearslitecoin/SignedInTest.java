package com.alrozo.devgearslitecoin;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alrozo.devgearslitecoin.Activity.MainActivity;
import com.alrozo.devgearslitecoin.Activity.RegisterActivity;
import com.alrozo.devgearslitecoin.Activity.VerifyOtpActivity;
import com.alrozo.devgearslitecoin.interfaces.ResponseListener;
import com.alrozo.devgearslitecoin.service.CallApi;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Base of tests that need a signed-up user: sign-up goes through the register and OTP screens. */
public abstract class SignedInTest extends AppTest {
    protected static final String PASSWORD = "Secret#123";

    /** Registers (with the referral code given, or none) and verifies the OTP; the user is then the stored one. */
    protected void signUp(String email, String wallet, String code) {
        Intent intent = new Intent(app, RegisterActivity.class);
        if (code != null) {
            intent.putExtra("code", code);
        }
        RegisterActivity register = launch(RegisterActivity.class, intent);
        type(register, R.id.email, email);
        type(register, R.id.password, PASSWORD);
        type(register, R.id.c_password, PASSWORD);
        type(register, R.id.wallet_id, wallet);
        register.findViewById(R.id.register).performClick();
        VerifyOtpActivity verify = launch(VerifyOtpActivity.class, nextStarted(register));
        type(verify, R.id.otp, lastMailCode());
        verify.findViewById(R.id.submit).performClick();
        nextStarted(verify);
    }

    /** Signs a new user up, then opens the main screen until settings (1025), limits (1002) and balance are stored. */
    protected MainActivity signIn() {
        signUp("user" + System.nanoTime() + "@mail.test", "", null);
        MainActivity main = launch(MainActivity.class);
        waitUntil(() -> !prefs().getString("SHARE_MSG", "").isEmpty() && !prefs().getString("DAILY_MAX", "").isEmpty()
                && !prefs().getString("USER_BALANCE", "").isEmpty());
        return main;
    }

    /** Like waitUntil, but lets the clock run so animations and timers advance. */
    protected static void runUntil(BooleanSupplier condition) {
        for (int i = 0; !condition.getAsBoolean(); i++) {
            assertTrue("condition not met in time", i < 500);
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Sends one of the app's requests as its screens do and returns the answer. */
    protected JSONObject request(int code, String... keysAndValues) throws JSONException {
        HashMap<String, String> map = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        Object[] answer = new Object[1];
        new CallApi().handleData(app, code, map, new ResponseListener() {
            @Override
            public void onLoad(Object response) {
                answer[0] = response;
            }

            @Override
            public void onError(Object error) {
                answer[0] = "{\"error\":\"" + error + "\"}";
            }
        });
        waitUntil(() -> answer[0] != null);
        return new JSONObject(answer[0].toString());
    }

    /** Credits coins to the stored user with daily-bonus claims (1005), 1200 at most a claim, all sent at once. */
    protected void earn(int coins) {
        int[] pending = {0};
        for (; coins > 0; coins -= 1200) {
            HashMap<String, String> map = new HashMap<>();
            map.put("title", "Daily Bonus");
            map.put("amount", String.valueOf(Math.min(coins, 1200)));
            pending[0]++;
            new CallApi().handleData(app, 1005, map, new ResponseListener() {
                @Override
                public void onLoad(Object response) {
                    pending[0]--;
                }

                @Override
                public void onError(Object error) {
                    throw new AssertionError(error);
                }
            });
        }
        waitUntil(() -> pending[0] == 0);
    }

    /** The list once the screen's answer has filled it with the given count (loader gone), laid out. */
    protected static RecyclerView loadedList(Activity screen, int id, int count) {
        RecyclerView list = screen.findViewById(id);
        waitUntil(() -> list.getAdapter().getItemCount() == count);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog.isShowing());
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        return list;
    }

    protected static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    protected static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
