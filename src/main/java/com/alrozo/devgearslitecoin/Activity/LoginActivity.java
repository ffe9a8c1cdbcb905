/*
 * Signs a user in. The login button trims the email and password fields, checks them locally, and
 * only when both pass sends them with a device identifier to the login endpoint through CallApi. A
 * successful reply is saved through Sdata and may seed the hourly timer keys in the "pref"
 * preferences from two server timestamps. It then opens either the OTP screen or the main screen
 * and finishes this one. The register link forwards the incoming "code" extra, and a dialog built
 * on the register_dialog layout requests a password reset by email.
 */
package com.alrozo.devgearslitecoin.Activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.alrozo.devgearslitecoin.R;
import com.alrozo.devgearslitecoin.Utils.Constants;
import com.alrozo.devgearslitecoin.Utils.Loader;
import com.alrozo.devgearslitecoin.Utils.Sdata;
import com.alrozo.devgearslitecoin.databinding.ActivityLoginBinding;
import com.alrozo.devgearslitecoin.databinding.RegisterDialogBinding;
import com.alrozo.devgearslitecoin.interfaces.ResponseListener;
import com.alrozo.devgearslitecoin.model.LoginPojo;
import com.alrozo.devgearslitecoin.service.CallApi;
import com.google.gson.Gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends AppCompatActivity {

    private ActivityLoginBinding binding;
    private Activity activity;
    private Sdata sdata;
    private String TAG = "LoginActivity";
    private String referralUrl = "";
    private Loader loader;
    private String email, password;

    /**
     * Kept across login attempts and refilled by callLoginApi on each attempt; the same three keys
     * are overwritten every time, so earlier values never linger.
     */
    private HashMap<String, String> map = new HashMap<>();

    /**
     * Both flags are recomputed by setValidation before every login tap, and the request is sent
     * only when both are true.
     */
    private boolean isEmailValid = false;
    private boolean isPasswordValid = false;
    /**
     * Filled in callLoginApi and also passed to VerifyOtpActivity, so the OTP screen receives the
     * same identifier the login request sent.
     */
    private String d_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        activity = LoginActivity.this;
        loader = new Loader(LoginActivity.this, false);
        sdata = new Sdata(activity);
        // Null when the launching intent has no "code" extra; it is only passed on to
        // RegisterActivity, never read here.
        referralUrl = getIntent().getStringExtra("code");

        binding.register.setOnClickListener(view -> {
            startActivity(new Intent(activity, RegisterActivity.class).putExtra("code", referralUrl));
            finish();
        });

        binding.login.setOnClickListener(view -> {
            // Trimming makes whitespace-only input count as empty in setValidation, and the
            // trimmed password is what gets sent.
            email = binding.email.getText().toString().trim();
            password = binding.password.getText().toString().trim();

            // Reads the email and password fields just assigned above, so it must run after them.
            setValidation();
            if (isEmailValid && isPasswordValid) {
                callLoginApi();
            }
        });

        binding.forgotPassword.setOnClickListener(view -> {
            showForgotPasswordDialog();
        });
    }

    private void showForgotPasswordDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        View view = activity.getLayoutInflater().inflate(R.layout.register_dialog, null);
        builder.setView(view);
        // This local binding shadows the activity's binding field, so every view referenced below
        // belongs to the dialog.
        RegisterDialogBinding binding = RegisterDialogBinding.bind(view);

        final AlertDialog dialog = builder.create();
        dialog.setCancelable(true);
        // requireNonNull throws if the created dialog has no window.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        binding.title.setText("Forgot Password");
        binding.text1.setText("Enter email id that registered with app");

        binding.edttxt.setHint("Email");
        binding.skip.setVisibility(View.GONE);

        binding.submit.setOnClickListener(view1 -> {
            // Only an exactly empty string is rejected; the text is neither trimmed nor
            // pattern-checked, so "  " is sent as typed.
            if (binding.edttxt.getText().toString().equals("")) {
                Toast.makeText(activity, "email id cant empty", Toast.LENGTH_SHORT).show();
            } else {
                callForgotPassApi(binding.edttxt.getText().toString());
                // The dialog closes as soon as the request starts; the outcome arrives later
                // through the server message dialog in the callbacks.
                dialog.dismiss();
            }
        });

        dialog.show();

    }

    /**
     * The two checks are independent, so both fields can show an error after one tap, and each
     * flag is reset on every call.
     */
    public void setValidation() {
        if (email.isEmpty()) {
            binding.email.setError("Please Enter E-mail First.");
            isEmailValid = false;
        } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            binding.email.setError("Please Enter valid E-mail Address.");
            isEmailValid = false;
        } else {
            isEmailValid = true;
        }

        if ((password.isEmpty())) {
            binding.password.setError("Please enter Password First.");
            isPasswordValid = false;
        } else {
            isPasswordValid = true;
        }

    }


    //call api for login
    private void callLoginApi() {

        // Q is API 29: from there on the identifier is ANDROID_ID, and below it the
        // TelephonyManager device id is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            d_id = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
        } else {
            TelephonyManager mTelephonyManager;
            mTelephonyManager = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
            d_id = mTelephonyManager.getDeviceId();
        }

        map.put("device_udid", d_id);
        map.put("email", email);
        map.put("password", password);

        // Every path after this point dismisses it: both callbacks and the catch block.
        loader.show();

        try {
            new CallApi().handleData(LoginActivity.this, Constants.TAG_LOGIN, map, new ResponseListener() {
                @Override
                public void onLoad(Object response) throws JSONException {
                    loader.dismiss();
                    // the response carries the session token, so it is not logged
                    Log.d(TAG, "onLoad");

                    JSONObject jsonObject = new JSONObject(response.toString());
                    JSONObject statusObject = jsonObject.getJSONObject("status");
                    String code = statusObject.getString("code");
                    String message = statusObject.getString("message");
                    // The status code is read as a string before the full Gson parse: "0" shows an
                    // error dialog, "3" a toast, and any other code is parsed into LoginPojo,
                    // where only the numeric value 1 counts as success; for example "2" ends in
                    // the error dialog at the bottom.
                    if (code.equals("0")) {
                        Constants.showErrorDialog(activity, message);
                    } else if (code.equals("3")) {
                        Toast.makeText(activity, "" + message, Toast.LENGTH_SHORT).show();
                    } else {

                        LoginPojo obj = new Gson().fromJson(response.toString(), LoginPojo.class);

                        if (obj.getStatus().getCode() == 1) {

                            //set sdata
                            sdata.setString("email", obj.getData().getEmail());
                            sdata.setString("WALLET_ID", obj.getData().getWallet_id());
                            sdata.setString("token", obj.getData().getToken());
                            sdata.setString("D_ID", obj.getData().getDevice_udid());
                            sdata.setString("USER_ID", String.valueOf(obj.getData().getId()));

                            // Both are server timestamps in "yyyy-MM-dd HH:mm:ss" form, so the
                            // difference they give ignores the device clock.
                            String currentTime = obj.getData().getHourlyBonusTimeDiff().getCurrent_time();
                            String differenceTime = obj.getData().getHourlyBonusTimeDiff().getDifference_time();

                            // Calculate the time difference in milliseconds
                            int timeDiffInMillis = (int) getTimerDifference(currentTime, differenceTime);

                            // Only an elapsed time strictly between zero and one hour seeds the
                            // timer. Example: current 12:30:00 and difference 12:10:00 give
                            // 1,200,000 ms, so millisLeft is 2,400,000 and endTime is now plus
                            // 2,400,000. Any other value, including the 0 returned on a parse
                            // failure, leaves the preferences untouched.
                            if (timeDiffInMillis > 0 && timeDiffInMillis < 3600000) {
                                SharedPreferences.Editor editor = activity.getSharedPreferences("pref", MODE_PRIVATE).edit();
                                editor.putBoolean("TimerStarted", true);
                                editor.putBoolean("SPIN_TIMER_START", true);
                                editor.putBoolean("check", false);
                                editor.putLong("millisLeft", 3600000 - timeDiffInMillis);
                                editor.putBoolean("timerRunning", true);
                                // endTime combines the server-derived remainder with the device
                                // clock, so the countdown ends an hour after the server's
                                // difference_time, counted locally.
                                editor.putLong("endTime", System.currentTimeMillis() + 3600000 - timeDiffInMillis);
                                editor.apply();

                            }


                            //check whether the signup still needs otp verification
                            if (obj.getData().getIs_singup() == 1) {
                                sdata.setBoolean("CHECK_VERIFIED", true);
                                //verifyOtp
                                activity.startActivity(new Intent(activity, VerifyOtpActivity.class)
                                        .putExtra("email", email)
                                        .putExtra("D_ID", d_id));
                                finish();
                            } else {
                                sdata.setBoolean("CHECK_ISLOGIN", true);
                                activity.startActivity(new Intent(activity, MainActivity.class));
                                finish();
                            }

                        } else {
                            String msg = obj.getStatus().getMessage();
                            Constants.showErrorDialog(activity, msg);
                        }
                    }
                }

                @Override
                public void onError(Object response) {
                    loader.dismiss();
                    Log.d(TAG, "onError: " + response);
                    // The error payload's toString() is shown to the user as the message.
                    Constants.showErrorDialog(activity, response.toString());
                }
            });
        } catch (Exception e) {
            // Catches only what handleData throws synchronously; the loader is dismissed so the
            // screen does not stay blocked.
            e.printStackTrace();
            if (loader != null)
                loader.dismiss();
        }
    }

    private void callForgotPassApi(String email) {
        // A separate local map, so the reset request carries only the email and never the login
        // fields; the parameter also shadows the email field.
        HashMap<String, String> map = new HashMap<>();
        map.put("email", email);

        loader.show();
        try {
            new CallApi().handleData(LoginActivity.this, Constants.TAG_FORGOT_PASSWORD, map, new ResponseListener() {
                @Override
                public void onLoad(Object response) throws JSONException {
                    loader.dismiss();
                    Log.d(TAG, "onLoad: " + response);

                    JSONObject jsonObject = new JSONObject(response.toString());
                    JSONObject statusObject = jsonObject.getJSONObject("status");
                    String code = statusObject.getString("code");
                    String message = statusObject.getString("message");

                    // Every reply, success or failure, goes through the same dialog with the
                    // server's message, whatever the status code.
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

    // Function to calculate the time difference in milliseconds
    public static long getTimerDifference(String currentTime, String differenceTime) {
        // Returns currentTime minus differenceTime in milliseconds, or 0 when either string does
        // not match "yyyy-MM-dd HH:mm:ss", which callers cannot tell apart from equal times. Both
        // strings are parsed in the same default time zone, so the zone cancels out. Example:
        // 12:30:00 minus 12:10:00 on the same day gives 1,200,000.
        long timeDifference = 0;

        try {
            // Define the time format
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

            // Parse the time strings into Date objects
            Date differenceFormat = inputFormat.parse(differenceTime);

            // Get the time difference in milliseconds
            timeDifference = inputFormat.parse(currentTime).getTime() - differenceFormat.getTime();
            Log.d("TimeDiff", "getTimerDifference: " + timeDifference);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return timeDifference;
    }
}
