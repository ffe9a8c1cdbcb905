/*
 * Drives LoginActivity through field validation, the register link, a wrong and then a correct
 * password, and forgot-password. The fill and error helpers from SignUpTest type into fields,
 * click the login button and read field errors. Accounts are created with SignUpTest.register;
 * mails the server records supply the reset password, and stored preferences show what a login
 * saved.
 */
package com.alrozo.devgearslitecoin;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.alrozo.devgearslitecoin.Activity.LoginActivity;
import com.alrozo.devgearslitecoin.Activity.RegisterActivity;
import com.alrozo.devgearslitecoin.Activity.VerifyOtpActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.alrozo.devgearslitecoin.SignUpTest.error;
import static com.alrozo.devgearslitecoin.SignUpTest.fill;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginTest extends AppTest {

    @Test
    public void loginFieldChecksAndRegisterLink() {
        // The code extra carries a referral code that the register link must pass on to
        // RegisterActivity.
        LoginActivity login = launch(LoginActivity.class, new Intent(app, LoginActivity.class).putExtra("code", "FRIEND42"));
        // A whitespace-only password counts as empty, so both fields show their "first" errors.
        fill(login, R.id.login, R.id.email, "", R.id.password, "  ");
        assertEquals("Please Enter E-mail First.", error(login, R.id.email).toString());
        assertEquals("Please enter Password First.", error(login, R.id.password).toString());
        // With a malformed address only the e-mail error is set and no dialog, loader or message,
        // appears.
        fill(login, R.id.login, R.id.email, "someone@", R.id.password, "Abcdef1!");
        assertEquals("Please Enter valid E-mail Address.", error(login, R.id.email).toString());
        assertNull(error(login, R.id.password));
        assertNull(ShadowDialog.getLatestDialog());

        login.findViewById(R.id.register).performClick();
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("FRIEND42", next.getStringExtra("code"));
    }

    @Test
    public void wrongPasswordThenUnverifiedUserGoesToOtp() {
        // nextStarted consumes the OTP screen that registering starts; clearing prefs ensures the
        // token checks below reflect only this login.
        nextStarted(SignUpTest.register("u@v.net", "Abcdef1!"));
        prefs().edit().clear().commit();

        LoginActivity login = launch(LoginActivity.class);
        fill(login, R.id.login, R.id.email, "u@v.net", R.id.password, "Abcdef1?");
        // A wrong password yields the server's message in a dialog, hides the loader and stores no
        // token.
        assertEquals("Invalid e-mail or password", dialogMessage());
        assertFalse(loaderShowing());
        assertTrue(prefs().getString("token", "").isEmpty());
        ShadowDialog.getLatestDialog().dismiss();

        fill(login, R.id.login, R.id.email, "u@v.net", R.id.password, "Abcdef1!");
        // The account was never verified, so a correct login stores a token and USER_ID 1 but
        // leaves CHECK_ISLOGIN false, and opens VerifyOtpActivity with the e-mail.
        Intent next = nextStarted(login);
        assertEquals(VerifyOtpActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("u@v.net", next.getStringExtra("email"));
        assertFalse(prefs().getBoolean("CHECK_ISLOGIN", false));
        assertFalse(prefs().getString("token", "").isEmpty());
        assertEquals("1", prefs().getString("USER_ID", ""));
        assertEquals(2, server.mails().size()); // a fresh OTP for the unverified account
    }

    @Test
    public void forgotPasswordMailsAWorkingPassword() {
        nextStarted(SignUpTest.register("f@g.io", "Abcdef1!"));
        LoginActivity login = launch(LoginActivity.class);

        login.findViewById(R.id.forgot_password).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        // Submitting an empty field only toasts and keeps the dialog open for another try.
        ask.findViewById(R.id.submit).performClick();
        assertEquals("email id cant empty", ShadowToast.getTextOfLatestToast());
        assertTrue(ask.isShowing());

        ((EditText) ask.findViewById(R.id.edttxt)).setText("nobody@g.io");
        ask.findViewById(R.id.submit).performClick();
        // A non-empty address closes the ask dialog; an unknown one then yields a message dialog.
        assertFalse(ask.isShowing());
        assertEquals("No account found for this e-mail", dialogMessage());
        ShadowDialog.getLatestDialog().dismiss();

        login.findViewById(R.id.forgot_password).performClick();
        ask = ShadowDialog.getLatestDialog();
        ((EditText) ask.findViewById(R.id.edttxt)).setText("f@g.io");
        ask.findViewById(R.id.submit).performClick();
        assertEquals("A new password was sent to f@g.io", dialogMessage());
        assertFalse(loaderShowing());
        ShadowDialog.getLatestDialog().dismiss();

        // lastMailCode reads the password from the latest mail; it logs in, and the
        // still-unverified account is again sent to OTP.
        fill(login, R.id.login, R.id.email, "f@g.io", R.id.password, lastMailCode());
        assertEquals(VerifyOtpActivity.class.getName(), nextStarted(login).getComponent().getClassName());
    }
}
