/*
 * Verifies an email OTP against the server. It sends the device id and email received as intent
 * extras, plus the six-character code the user typed. A status code of 0 shows the server message.
 * A Gson-parsed code of 1 marks the user logged in and opens MainActivity. Before that it compares
 * two server timestamps, and if they are less than an hour apart it saves a running one-hour timer
 * in the "pref" SharedPreferences with the time that remains.
 */
package com.alrozo.devgearslitecoin.Activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.alrozo.devgearslitecoin.Utils.Constants;
import com.alrozo.devgearslitecoin.Utils.Loader;
import com.alrozo.devgearslitecoin.Utils.Sdata;
import com.alrozo.devgearslitecoin.databinding.ActivityVerifyOtpBinding;
import com.alrozo.devgearslitecoin.interfaces.ResponseListener;
import com.alrozo.devgearslitecoin.model.VerifyEmailPojo;
import com.alrozo.devgearslitecoin.service.CallApi;
import com.google.gson.Gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class VerifyOtpActivity extends AppCompatActivity {
    private String TAG = "VerifyOtpActivity";
    private ActivityVerifyOtpBinding binding;
    private Activity activity;
    private Loader loader;
    private String email, d_id;
    private Sdata sdata;
    /**
     * Reused across submits. The same three keys are overwritten each time, so only the latest OTP
     * is sent.
     */
    private HashMap<String, String> map = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVerifyOtpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        activity = this;
        loader = new Loader(this, false);
        sdata = new Sdata(activity);
        email = getIntent().getStringExtra("email");
        d_id = getIntent().getStringExtra("D_ID");
        binding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the length is checked, so any six characters are accepted.
                if (binding.otp.getText().toString().length() == 6) {
                    callVerifyEmailApi(binding.otp.getText().toString());
                } else {
                    Toast.makeText(activity, "Please Enter 6 Digit Otp Number", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void callVerifyEmailApi(String otp) {
        map.put("device_udid", d_id);
        map.put("email", email);
        map.put("otp", otp);
        loader.show();

        try {
            new CallApi().handleData(this, Constants.VERIFY_EMAIL_OTP, map, new ResponseListener() {
                @Override
                public void onLoad(Object response) throws JSONException {
                    loader.dismiss();
                    Log.d(TAG, "onLoad: " + response);
                    JSONObject jsonObject = new JSONObject(response.toString());
                    JSONObject statusObject = jsonObject.getJSONObject("status");
                    // The raw JSON status code is compared as the string "0" first. Only other
                    // responses are parsed into VerifyEmailPojo and checked for an integer code of
                    // 1.
                    if (statusObject.getString("code").equals("0")) {
                        Constants.showErrorDialog(activity, statusObject.getString("message"));
                    } else {
                        VerifyEmailPojo verifyEmailPojo = new Gson().fromJson(response.toString(), VerifyEmailPojo.class);
                        if (verifyEmailPojo.getStatus().getCode() == 1) {

                            sdata.setBoolean("CHECK_VERIFIED", false);

                            String current_timer = verifyEmailPojo.getData().getCurrent_time();
                            String difference_timer = verifyEmailPojo.getData().getDifference_time();

                            // Milliseconds between the server's current_time and difference_time.
                            // The value is 0 if either timestamp failed to parse.
                            int timeDiffInMillis = (int) getTimerDifference(current_timer, difference_timer);


                            // The timer is saved only for a gap strictly inside one hour. For
                            // example, a gap of 600000 ms stores millisLeft 3000000 and endTime
                            // now plus 3000000. A gap of 0 or of an hour or more writes nothing.
                            if (timeDiffInMillis > 0 && timeDiffInMillis < 3600000) {

                                SharedPreferences.Editor edit = activity.getSharedPreferences("pref", MODE_PRIVATE).edit();
                                edit.putBoolean("TimerStarted", true);
                                edit.putBoolean("SPIN_TIMER_START", true);
                                edit.putBoolean("check", false);
                                edit.putLong("millisLeft", 3600000 - timeDiffInMillis);
                                edit.putBoolean("timerRunning", true);
                                edit.putLong("endTime", System.currentTimeMillis() + 3600000 - timeDiffInMillis);
                                edit.apply();

                            }
                            // SplashActivity reads this flag to skip login on later launches.
                            sdata.setBoolean("CHECK_ISLOGIN", true);
                            startActivity(new Intent(activity, MainActivity.class));
                            finish();
                        } else {
                            Constants.showErrorDialog(activity, verifyEmailPojo.getStatus().getMessage());
                        }
                    }
                }

                @Override
                public void onError(Object error) {
                    loader.dismiss();
                    Log.d(TAG, "onError: " + error);
                    Constants.showErrorDialog(activity, error.toString());

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            if (loader != null) {
                loader.dismiss();
            }
        }
    }

    /**
     * Parses both strings with the pattern yyyy-MM-dd HH:mm:ss in the default locale and returns
     * current minus difference in milliseconds. The result is negative when difference_time is
     * later.
     */
    public static long getTimerDifference(String current_time, String difference_time) {
        long timeDiffInMillis = 0;
        try {
            String pattern = "yyyy-MM-dd HH:mm:ss";
            SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());

            Date differenceDate = sdf.parse(difference_time);
            Date currentDate = sdf.parse(current_time);

            timeDiffInMillis = (currentDate.getTime() - differenceDate.getTime());
            Log.d("TimeDiff", "getTimerDifference: " + timeDiffInMillis);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeDiffInMillis;
    }
}
