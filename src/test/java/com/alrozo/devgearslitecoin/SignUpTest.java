/*
 * Tests registration, OTP verification and login by typing into the real screens and reading back
 * prefs, started intents, dialogs, toasts and the mails the test server records. fill types
 * id/text pairs and taps a button, and register builds on it to fill the whole register form. The
 * successful flow must run in order: registering stores the user and mails an OTP, the OTP screen
 * takes the code from that mail, and a later login with cleared prefs must restore the session and
 * the hourly claim timer. Failure cases check that invalid input opens no screen and leaves the
 * session unset.
 */
package com.alrozo.devgearslitecoin;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;

import com.alrozo.devgearslitecoin.Activity.LoginActivity;
import com.alrozo.devgearslitecoin.Activity.MainActivity;
import com.alrozo.devgearslitecoin.Activity.RegisterActivity;
import com.alrozo.devgearslitecoin.Activity.VerifyOtpActivity;
import com.alrozo.devgearslitecoin.interfaces.ResponseListener;
import com.alrozo.devgearslitecoin.service.CallApi;

import java.util.HashMap;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SignUpTest extends AppTest {

    /** Types into the given fields (clearing their errors) and taps the view. */
    static void fill(Activity screen, int button, Object... idsAndTexts) {
        // Arguments come in id/text pairs, so an odd count fails on the missing text. Ids must be
        // boxed Integers and texts Strings.
        for (int i = 0; i < idsAndTexts.length; i += 2) {
            EditText field = screen.findViewById((Integer) idsAndTexts[i]);
            field.setText((String) idsAndTexts[i + 1]);
            // Clearing old errors first means an assertion can only match an error set by this
            // tap, not one left over from an earlier case.
            field.setError(null);
        }
        screen.findViewById(button).performClick();
    }

    /**
     * Returns null when the field has no error. Callers either call toString, which only works
     * when an error is expected, or String.valueOf, which turns a missing error into "null" and
     * fails the comparison.
     */
    static CharSequence error(Activity screen, int id) {
        return ((EditText) screen.findViewById(id)).getError();
    }

    /** Fills the register screen and taps register. */
    static RegisterActivity register(Intent intent, String email, String password, String confirm, String wallet) {
        RegisterActivity screen = launch(RegisterActivity.class, intent);
        fill(screen, R.id.register, R.id.email, email, R.id.password, password, R.id.c_password, confirm,
                R.id.wallet_id, wallet);
        return screen;
    }

    /**
     * Short form with confirm equal to password, an empty wallet and no referral extra.
     */
    static RegisterActivity register(String email, String password) {
        return register(new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class), email, password, password, "");
    }

    @Test
    public void registerFieldChecks() {
        RegisterActivity screen = launch(RegisterActivity.class);
        // With no pairs, fill only taps register, so all three required fields report their
        // empty-field errors.
        fill(screen, R.id.register);
        assertEquals("Please Enter E-mail First", error(screen, R.id.email).toString());
        assertEquals("Please enter Password First", error(screen, R.id.password).toString());
        assertEquals("Please enter Password First", error(screen, R.id.c_password).toString());

        // Each row gives email, password and confirm, then the field name and the error expected
        // on it. Each row breaks one rule: a bad email format, a mismatched confirm, 7 characters,
        // no uppercase, or no lowercase.
        String[][] cases = {
                {"not-an-email", "Abcdef1!", "Abcdef1!", "email", "Please Enter valid E-mail Address"},
                {"a@b.co", "Abcdef1!", "Abcdef1?", "c_password", "Please enter Same Password"},
                {"a@b.co", "Ab1!xyz", "Ab1!xyz", "password", "Make Minimum 8 digit Password"},
                {"a@b.co", "abcdef1!", "abcdef1!", "password", "Make Strong Password"},
                {"a@b.co", "ABCDEFG1", "ABCDEFG1", "password", "Make Strong Password"},
        };
        for (String[] c : cases) {
            fill(screen, R.id.register, R.id.email, c[0], R.id.password, c[1], R.id.c_password, c[2]);
            // Looks up the field's view id by its resource name, so the rows can stay plain
            // strings.
            int id = screen.getResources().getIdentifier(c[3], "id", screen.getPackageName());
            assertEquals(c[0] + " / " + c[1], c[4], String.valueOf(error(screen, id)));
        }
        // No case opens a screen or makes the server send a mail.
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertTrue(server.mails().isEmpty());
    }

    @Test
    public void signUpVerifyOtpAndLogInAgain() {
        Intent intent = new Intent(app, RegisterActivity.class).putExtra("code", "FRIEND42");
        // The email is typed in mixed case. The OTP screen gets it as typed (246), while the
        // stored copy is lowercased (248).
        RegisterActivity register = register(intent, "New@Mail.com", "Abcdef1!", "Abcdef1!", "LTCwallet1");
        Intent next = nextStarted(register);
        assertEquals(VerifyOtpActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("New@Mail.com", next.getStringExtra("email"));
        assertEquals("LTCwallet1", prefs().getString("WALLET_ID", ""));
        assertEquals("new@mail.com", prefs().getString("email", ""));
        // The first user registered in this test gets id "1".
        assertEquals("1", prefs().getString("USER_ID", ""));
        assertFalse(prefs().getString("token", "").isEmpty());
        assertTrue(server.mails().get(0).startsWith("[mail] to new@mail.com: your OTP is"));

        VerifyOtpActivity otp = launch(VerifyOtpActivity.class, next);
        fill(otp, R.id.submit, R.id.otp, lastMailCode());
        assertEquals(MainActivity.class.getName(), nextStarted(otp).getComponent().getClassName());
        assertTrue(prefs().getBoolean("CHECK_ISLOGIN", false));
        // CHECK_VERIFIED must actually be stored as false, because the default true would fail the
        // check.
        assertFalse(prefs().getBoolean("CHECK_VERIFIED", true));

        // an hourly claim made now (set-up through the app's client) is restored as the timer at the next log-in
        HashMap<String, String> claim = new HashMap<>();
        claim.put("title", "Hourly Bonus");
        claim.put("amount", "100");
        String[] answer = new String[1];
        // Request code 1005 is sent through the app's own client, using the OTP screen as context.
        new CallApi().handleData(otp, 1005, claim, new ResponseListener() {
            public void onLoad(Object o) { answer[0] = o.toString(); }
            public void onError(Object o) { answer[0] = o.toString(); }
        });
        // Whichever callback runs fills answer, so a failure shows its text in the assertion
        // message instead of hanging the test.
        waitUntil(() -> answer[0] != null);
        assertTrue(answer[0], answer[0].contains("100 coins added"));

        // Clearing prefs removes the session, so the app cannot reuse it and the login must
        // rebuild it from the server's answer.
        prefs().edit().clear().commit();
        LoginActivity login = launch(LoginActivity.class);
        fill(login, R.id.login, R.id.email, "new@mail.com", R.id.password, "Abcdef1!");
        assertEquals(MainActivity.class.getName(), nextStarted(login).getComponent().getClassName());
        assertTrue(prefs().getBoolean("CHECK_ISLOGIN", false));
        assertEquals("1", prefs().getString("USER_ID", ""));
        assertEquals("new@mail.com", prefs().getString("email", ""));
        assertFalse(prefs().getString("token", "").isEmpty());
        // Still one mail, because logging in sends no OTP.
        assertEquals(1, server.mails().size());
        SharedPreferences pref = app.getSharedPreferences("pref", 0);
        assertTrue(pref.getBoolean("timerRunning", false));
        long left = pref.getLong("millisLeft", 0);
        // An hourly timer started moments ago should have between 3,000,000 and 3,600,000 ms left,
        // that is, between 50 and 60 minutes, which allows for the time the test itself takes.
        assertTrue(String.valueOf(left), left > 3_000_000 && left < 3_600_000);
    }

    @Test
    public void takenEmailAndWrongOtp() {
        // The first registration succeeds, and its OTP intent is kept for the second half of the
        // test.
        Intent next = nextStarted(register("x@y.org", "Abcdef1!"));
        RegisterActivity again = register("x@y.org", "Other12#");
        assertEquals("This e-mail is already registered, please log in", dialogMessage());
        // After the error, the loader is hidden again and no screen opens.
        assertFalse(loaderShowing());
        assertNull(shadowOf(again).getNextStartedActivity());
        ShadowDialog.getLatestDialog().dismiss();

        VerifyOtpActivity otp = launch(VerifyOtpActivity.class, next);
        // Five digits fail the length check locally with a toast, before any request is sent.
        fill(otp, R.id.submit, R.id.otp, "12345");
        assertEquals("Please Enter 6 Digit Otp Number", ShadowToast.getTextOfLatestToast());
        // Adds one to the mailed code and wraps at a million, so the result always differs from
        // the real code while keeping six digits: 004211 becomes 004212, and 999999 becomes
        // 000000.
        String wrong = String.format("%06d", (Integer.parseInt(lastMailCode()) + 1) % 1_000_000);
        fill(otp, R.id.submit, R.id.otp, wrong);
        assertEquals("Invalid OTP", dialogMessage());
        assertFalse(loaderShowing());
        assertNull(shadowOf(otp).getNextStartedActivity());
        // A rejected OTP leaves the login flag unset.
        assertFalse(prefs().getBoolean("CHECK_ISLOGIN", false));
    }
}
