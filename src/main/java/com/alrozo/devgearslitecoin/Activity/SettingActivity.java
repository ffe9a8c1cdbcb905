/*
 * Runs the account settings screen: it shows the stored user id and the balance, opens the other
 * account screens, and runs two requests driven by dialogs. The password dialog and the wallet
 * dialog each check their input, start a CallApi request with a small key-value map, and close at
 * once. The matching listener later hides the shared loader and shows the server's message through
 * Constants.showErrorDialog. A successful wallet save is also written to Sdata under WALLET_ID.
 * Logout clears Sdata and the "pref" preferences before opening LoginActivity in a fresh task.
 */
package com.alrozo.devgearslitecoin.Activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.alrozo.devgearslitecoin.R;
import com.alrozo.devgearslitecoin.Utils.Constants;
import com.alrozo.devgearslitecoin.Utils.Loader;
import com.alrozo.devgearslitecoin.Utils.Sdata;
import com.alrozo.devgearslitecoin.databinding.ActivitySettingBinding;
import com.alrozo.devgearslitecoin.databinding.PasswordDialogBinding;
import com.alrozo.devgearslitecoin.databinding.RegisterDialogBinding;
import com.alrozo.devgearslitecoin.interfaces.ResponseListener;
import com.alrozo.devgearslitecoin.service.CallApi;

import java.util.HashMap;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingActivity extends AppCompatActivity {

    private String TAG = "SettingActivity";
    private ActivitySettingBinding binding;
    private Activity activity;
    /**
     * This instance does the writes (clearData, setString), while reads here go through the static
     * Sdata.getString.
     */
    private Sdata sdata;
    /**
     * One non-cancelable loader serves both requests. show() does nothing while the loader is
     * already showing, so two overlapping requests share one dialog and whichever callback runs
     * first hides it.
     */
    private Loader loader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        activity = SettingActivity.this;
        loader = new Loader(activity, false);
        // Sdata is constructed here, ahead of the first Sdata.getString read on the next line.
        sdata = new Sdata(activity);

        binding.userId.setText(Sdata.getString(Constants.USER_ID));

        binding.back.setOnClickListener(view -> onBackPressed());

        // Each row opens its screen on top of this one; no extras are passed and no result is
        // expected.
        binding.pThreshold.setOnClickListener(view -> startActivity(new Intent(activity, P_ThresholdActivity.class)));
        binding.pHistory.setOnClickListener(view -> startActivity(new Intent(activity, PaymentHistoryActivity.class)));
        binding.referrals.setOnClickListener(view -> startActivity(new Intent(activity, InviteActivity.class)));
        binding.yourReferrals.setOnClickListener(view -> startActivity(new Intent(activity, ReferalListActivity.class)));
        binding.help.setOnClickListener(view -> startActivity(new Intent(activity, HelpActivity.class)));

        binding.changePass.setOnClickListener(view -> showChangePasswordDialog());
        binding.changeAcc.setOnClickListener(view -> showWalletDialog());

        // The referral code kept from the install referrer is passed on as the register screen's
        // "code".
        binding.register.setOnClickListener(view -> startActivity(new Intent(activity, RegisterActivity.class)
                .putExtra("code", Sdata.getString(Constants.REFERRAL_CODE))));

        binding.logout.setOnClickListener(view -> {
            // Stored session data is cleared first, then the shared preferences, and only then is
            // the login screen started.
            sdata.clearData(activity);
            // The hourly countdown MainActivity keeps in "pref" belongs to this user too.
            getSharedPreferences("pref", MODE_PRIVATE).edit().clear().apply();
            // The back stack is cleared, so Back cannot return to a logged-in screen.
            Intent intent = new Intent(activity, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The balance is read again whenever the screen comes back, e.g. after a payout.
        Constants.callBalanceApi(activity, binding.amount);
    }

    private void showChangePasswordDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = activity.getLayoutInflater().inflate(R.layout.password_dialog, null);
        builder.setView(view);
        // This local binding shadows the activity's field, so inside this method binding means the
        // dialog's views.
        PasswordDialogBinding binding = PasswordDialogBinding.bind(view);
        AlertDialog dialog = builder.create();
        // Back or an outside tap closes this dialog without sending anything.
        dialog.setCancelable(true);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding.title.setText("Change Password");

        binding.submit.setOnClickListener(view1 -> {
            // All three fields are trimmed, so surrounding spaces neither count toward the
            // 8-character minimum nor reach the server.
            String oldPassword = binding.oPass.getText().toString().trim();
            String newPassword = binding.nPass.getText().toString().trim();
            String confirmPassword = binding.cnPass.getText().toString().trim();

            // Checks run in order and stop at the first failure. For example, "abc12345" as new
            // and "abc1234" as confirm fails the match check, and the length check is never
            // reached.
            if (oldPassword.isEmpty() || newPassword.isEmpty() || confirmPassword.isEmpty()) {
                Toast.makeText(activity, "password cant empty", Toast.LENGTH_SHORT).show();
            } else if (!newPassword.equals(confirmPassword)) {
                binding.cnPass.setError("Please enter Same Password");
            } else if (newPassword.length() < 8) {
                // The length is checked first, as on the register screen, so a short password
                // gets the length message.
                binding.nPass.setError("Make Minimum 8 digit Password");
            } else if (!RegisterActivity.isValidPassword(newPassword)) {
                binding.nPass.setError("Make Strong Password");
            } else {
                callChangePasswordApi(oldPassword, newPassword);
                // The dialog closes as soon as the request starts; the result is shown later
                // through showErrorDialog.
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    private void callChangePasswordApi(String oldPassword, String newPassword) {
        // Only the old and new passwords are sent; the confirmation is checked on the client
        // alone.
        HashMap<String, String> map = new HashMap<>();
        map.put("old_password", oldPassword);
        map.put("new_password", newPassword);

        // The loader is shown before the request. Each of the three exits below (onLoad, onError,
        // an exception from handleData) hides it again.
        loader.show();
        try {
            new CallApi().handleData(activity, Constants.TAG_CHANGE_PASSWORD, map, new ResponseListener() {
                @Override
                public void onLoad(Object response) throws JSONException {
                    loader.dismiss();
                    Log.d(TAG, "onLoad: " + response);

                    // A body without a status object or a message makes this throw JSONException
                    // out of onLoad. The loader has already been hidden by then, and no dialog is
                    // shown.
                    JSONObject jsonObject = new JSONObject(response.toString());
                    JSONObject statusObject = jsonObject.getJSONObject("status");
                    String message = statusObject.getString("message");

                    // The server message is shown whatever the status code.
                    Constants.showErrorDialog(activity, message);
                }

                @Override
                public void onError(Object response) {
                    loader.dismiss();
                    Log.d(TAG, "onError: " + response);
                    Constants.showErrorDialog(activity, response.toString());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            if (loader != null)
                loader.dismiss();
        }
    }

    /**
     * The same wallet dialog as the payout screen's: it cannot be cancelled by back or outside
     * taps, and skip closes it without saving.
     */
    private void showWalletDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = activity.getLayoutInflater().inflate(R.layout.register_dialog, null);
        builder.setView(view);
        RegisterDialogBinding binding = RegisterDialogBinding.bind(view);
        AlertDialog dialog = builder.create();
        dialog.setCancelable(false);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding.title.setText("Wallet Adderss");
        binding.text1.setText("Enter the LTC Wallet address in which you want to transfer your winning amount!");
        binding.edttxt.setHint("Enter your wallet address");
        binding.skip.setOnClickListener(view1 -> dialog.dismiss());
        binding.submit.setOnClickListener(view12 -> {
            // Only an exactly empty field is refused; the text is neither trimmed nor otherwise
            // checked before it is sent.
            if (binding.edttxt.getText().toString().equals("")) {
                Toast.makeText(activity, "wallet id cant empty", Toast.LENGTH_SHORT).show();
            } else {
                // The dialog closes right after the request starts, so the result appears later in
                // a separate dialog.
                callCompeleteProfileApi("wallet_id", binding.edttxt.getText().toString());
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Saves one profile field through request 1001 and, on status code 1, stores the value as
     * WALLET_ID.
     */
    private void callCompeleteProfileApi(String type, String value) {
        HashMap<String, String> map = new HashMap<>();
        map.put("type", type);
        // The field name goes under "type" and its content under "values".
        map.put("values", value);

        loader.show();
        try {
            new CallApi().handleData(activity, Constants.TAG_COMPLETE_PROFILE, map, new ResponseListener() {
                @Override
                public void onLoad(Object response) throws JSONException {
                    loader.dismiss();
                    Log.d(TAG, "onLoad: " + response);

                    JSONObject jsonObject = new JSONObject(response.toString());
                    JSONObject statusObject = jsonObject.getJSONObject("status");
                    String code = statusObject.getString("code");
                    String message = statusObject.getString("message");

                    // Any other code leaves the stored WALLET_ID unchanged, but the server's
                    // message is shown either way.
                    if (code.equals("1")) {
                        // value is captured from the enclosing call, so the stored text is exactly
                        // what was sent.
                        sdata.setString(Constants.WALLET_ID, value);
                    }
                    Constants.showErrorDialog(activity, message);
                }

                @Override
                public void onError(Object response) {
                    loader.dismiss();
                    Log.d(TAG, "onError: " + response);
                    Constants.showErrorDialog(activity, response.toString());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            if (loader != null)
                loader.dismiss();
        }
    }
}
