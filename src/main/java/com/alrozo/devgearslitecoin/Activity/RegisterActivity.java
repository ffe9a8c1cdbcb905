/*
 * Registration screen that reads the email, password, confirmation and optional wallet id fields,
 * checks them locally, and then sends a form map with a device id and referral code through
 * CallApi to the register endpoint. The reply's status code picks the outcome: 0 shows an error
 * dialog, 3 shows a toast, and anything else is parsed into RegisterPojo. When that parsed code is
 * 1, the session fields are saved to Sdata and the user goes on to OTP verification or the main
 * screen. The validity flags come from setValidation and must be recomputed before each register
 * attempt.
 */
package com.alrozo.devgearslitecoin.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.util.Patterns;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.alrozo.devgearslitecoin.Utils.Constants;
import com.alrozo.devgearslitecoin.Utils.Loader;
import com.alrozo.devgearslitecoin.Utils.Sdata;
import com.alrozo.devgearslitecoin.databinding.ActivityRegisterBinding;
import com.alrozo.devgearslitecoin.interfaces.ResponseListener;
import com.alrozo.devgearslitecoin.model.RegisterPojo;
import com.alrozo.devgearslitecoin.service.CallApi;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterActivity extends AppCompatActivity {
    private String TAG = "RegisterActivity";
    private ActivityRegisterBinding binding;
    private Activity activity;
    private Loader loader;
    private Sdata sdata;
    /**
     * The "" default is overwritten in onCreate by the "code" extra, so it becomes null when the
     * launching intent carries no such extra, and that value is still put into the request map.
     */
    private String referralUrl = "";
    private String password, email, d_id;
    private String wallet_id = "";
    /**
     * The map is kept as a field, so entries live on across register taps and each key is
     * overwritten per attempt.
     */
    private HashMap<String, String> map = new HashMap<>();
    /**
     * Written only by setValidation and read by the register click handler right after it runs.
     */
    private boolean isEmailValid = false, isPasswordValid = false, isConfirmPasswordValid = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRegisterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = RegisterActivity.this;
        loader = new Loader(this, false);
        sdata = new Sdata(activity);

        referralUrl = getIntent().getStringExtra("code");

        binding.login.setOnClickListener(view -> {
            startActivity(new Intent(activity, LoginActivity.class));
            finish();
        });

        binding.register.setOnClickListener(view -> {
            email = binding.email.getText().toString().trim();
            password = binding.password.getText().toString().trim();
            wallet_id = binding.walletId.getText().toString().trim();

            // Every field is checked on each tap, so all failing fields show their errors together
            // rather than one at a time.
            setValidation();
            if (isEmailValid && isPasswordValid && isConfirmPasswordValid) {

                // The regex already requires eight or more characters, so this earlier check only
                // decides which message the user sees for a short password.
                if (password.length() >= 8) {
                    if (isValidPassword(password)) {
                        callRegisterApi();
                    } else {
                        binding.password.setError("Make Strong Password");
                    }
                } else {
                    binding.password.setError("Make Minimum 8 digit Password");
                }

            }
        });
    }

    /**
     * The confirmation check tests the password for emptiness, not the confirmation field, so a
     * filled password with a blank confirmation lands in the mismatch branch, for example
     * "Abc12345!" against "" gives "Please enter Same Password".
     */
    public void setValidation() {
        //email
        if (email.isEmpty()) {
            binding.email.setError("Please Enter E-mail First");
            isEmailValid = false;
        } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            binding.email.setError("Please Enter valid E-mail Address");
            isEmailValid = false;
        } else {
            isEmailValid = true;
        }

        //password
        if (password.isEmpty()) {
            binding.password.setError("Please enter Password First");
            isPasswordValid = false;
        } else {
            isPasswordValid = true;
        }

        //cPassword
        if (password.isEmpty()) {
            binding.cPassword.setError("Please enter Password First");
            isConfirmPasswordValid = false;
        } else if (!binding.cPassword.getText().toString().trim().equals(password)) {
            binding.cPassword.setError("Please enter Same Password");
            isConfirmPasswordValid = false;
        } else {
            isConfirmPasswordValid = true;
        }
    }

    /**
     * The lookaheads require at least one uppercase letter, one lowercase letter, one digit and
     * one of #?!@$%^&*-, and the whole string must be eight or more characters long: "Passw0rd!"
     * matches, while "password1!" fails for lack of an uppercase letter.
     */
    public static boolean isValidPassword(String password) {
        String pattern = "^(?=.*?[A-Z])(?=.*?[a-z])(?=.*?[0-9])(?=.*?[#?!@$%^&*-]).{8,}$";
        return Pattern.compile(pattern).matcher(password).matches();
    }

    private void callRegisterApi() {
        // From API 29 on, the secure ANDROID_ID is used; older releases read the device id from
        // TelephonyManager. The value is kept in a field because it is also passed to the OTP
        // screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            d_id = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
        } else {
            TelephonyManager telephonyManager = ((TelephonyManager) activity.getSystemService(TELEPHONY_SERVICE));
            d_id = telephonyManager.getDeviceId();
        }
        map.put("device_udid", d_id);
        map.put("email", email);
        map.put("password", password);
        map.put("code", referralUrl);
        // A blank wallet id is removed so that a value put into the reused map by an earlier
        // attempt is not sent again.
        if (!wallet_id.equals("")) {
            map.put("wallet_id", wallet_id);
        } else {
            map.remove("wallet_id");
        }
        // The loader is dismissed on every path that follows: at the start of onLoad, in onError,
        // and in the catch block.
        loader.show();
        try {
            new CallApi().handleData(this, Constants.TAG_REGISTER, map, new ResponseListener() {
                @Override
                public void onLoad(Object obj) throws JSONException {
                    loader.dismiss();
                    // The response carries the session token, so its body is not logged
                    Log.d(TAG, "onLoad");
                    // The status is read from the raw JSON first, so codes 0 and 3 are handled
                    // without mapping into RegisterPojo; a body with no "status" object throws
                    // JSONException out of onLoad.
                    JSONObject status_obj = new JSONObject(obj.toString()).getJSONObject("status");
                    String code = status_obj.getString("code");
                    String message = status_obj.getString("message");
                    if (code.equals("0")) {
                        Constants.showErrorDialog(activity, message);
                    } else if (code.equals("3")) {
                        Toast.makeText(activity, "" + message, Toast.LENGTH_SHORT).show();
                    } else {
                        RegisterPojo registerPojo = new Gson().fromJson(obj.toString(), RegisterPojo.class);
                        // Only code 1 counts as success; any other code that got past the string
                        // checks, such as 2, shows the server message in a dialog.
                        if (registerPojo.getStatus().getCode() == 1) {
                            sdata.setString("email", registerPojo.getData().getEmail());
                            sdata.setString("WALLET_ID", registerPojo.getData().getWallet_id());
                            sdata.setString("token", registerPojo.getData().getToken());
                            sdata.setString("D_ID", registerPojo.getData().getDevice_udid());
                            sdata.setString("USER_ID", String.valueOf(registerPojo.getData().getId()));
                            // The OTP screen receives the email typed here and the locally read
                            // device id, not the values returned by the server.
                            if (registerPojo.getData().getIs_singup() == 1) {
                                sdata.setBoolean("CHECK_VERIFIED", true);
                                Intent intent = new Intent(activity, VerifyOtpActivity.class);
                                intent.putExtra("email", email);
                                intent.putExtra("D_ID", d_id);
                                startActivity(intent);
                                finish();
                            } else {
                                startActivity(new Intent(activity, MainActivity.class));
                                finish();
                            }
                        } else {
                            Constants.showErrorDialog(activity, registerPojo.getStatus().getMessage());
                        }

                    }
                }

                @Override
                public void onError(Object obj) {
                    loader.dismiss();
                    Log.d(TAG, "onError: " + obj);
                    Constants.showErrorDialog(activity, obj.toString());
                }
            });
        } catch (Exception e) {
            // This catches only exceptions thrown while handleData is being called, not failures
            // reported later through onError.
            e.printStackTrace();
            if (null != loader) {
                loader.dismiss();
            }
        }
    }
}
