/*
 * Shows a splash screen for two seconds and then chooses the next screen from stored login state.
 * If no token is saved, it first asks for READ_PHONE_STATE and then opens LoginActivity. If a
 * token exists but the user is not logged in, it opens LoginActivity. Otherwise it opens
 * MainActivity. On a first launch it also reads the Play install referrer asynchronously and
 * passes it on to LoginActivity.
 */
package com.alrozo.devgearslitecoin.Activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.alrozo.devgearslitecoin.Utils.Sdata;
import com.alrozo.devgearslitecoin.databinding.ActivitySplashBinding;

public class SplashActivity extends AppCompatActivity {
    private ActivitySplashBinding binding;
    private Activity activity;
    private String TAG = "SplashActivity";
    private Sdata sdata;
    private InstallReferrerClient referrerClient;
    /**
     * Stays empty until the referrer callback fills it. Any screen opened earlier receives the
     * empty value as "code".
     */
    private String referralUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        activity = this;
        sdata = new Sdata(this);

        // The referrer is queried only while no token is stored, so it is skipped once a login has
        // saved one.
        if (Sdata.getString("token").isEmpty())
            getReferrerCodeDb();
        openActivity();
    }

    private void openActivity() {

        // The 2000 ms delay also gives the asynchronous referrer lookup time to set referralUrl
        // before it is put into the intent.
        new Handler().postDelayed(() -> {


            if (Sdata.getString("token").isEmpty() || Sdata.getString("token").equals("")) {
                askPermission();
            } else if (!sdata.getBoolean("CHECK_ISLOGIN")){
                startActivity(new Intent(activity,LoginActivity.class).putExtra("code", referralUrl));
                finish();
            } else {
                startActivity(new Intent(activity,MainActivity.class));
                finish();
            }

        },2000);
    }
    public void getReferrerCodeDb() {
        referrerClient = InstallReferrerClient.newBuilder(this).build();

        // The connection is asynchronous, and the referrer is read only inside this callback.
        referrerClient.startConnection(new InstallReferrerStateListener() {

            @Override
            public void onInstallReferrerSetupFinished(int responseCode) {

                switch (responseCode) {
                    case InstallReferrerClient.InstallReferrerResponse.OK:

                        Log.d("Install_referral", "Connection establish");
                        ReferrerDetails response = null;
                        try {
                            response = referrerClient.getInstallReferrer();

                            referralUrl = response.getInstallReferrer();
                            Log.d("InstallReferralCode", "onInstallReferrerSetupFinished: " + referralUrl);
                            // Referrers containing "utm_source" are not saved as REFERRAL_CODE,
                            // though they are still passed on through referralUrl.
                            if (!response.getInstallReferrer().contains("utm_source")) {
                                sdata.setString("REFERRAL_CODE", referralUrl);
                            }


                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }

                }
                // The connection is closed after every response code, not only after OK.
                referrerClient.endConnection();
            }

            @Override
            public void onInstallReferrerServiceDisconnected() {

                Log.d("TAG", "onInstallReferrerServiceDisconnected: ");

            }
        });


    }
    private void askPermission() {

        // LoginActivity opens at once if the permission is already granted. Otherwise it waits for
        // the result callback.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_PHONE_STATE}, 0);
        } else {
            startActivity(new Intent(activity,LoginActivity.class).putExtra("code", referralUrl));
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 0 matches the request above. LoginActivity opens whether or not the user
        // granted the permission.
        if (requestCode == 0) {
            startActivity(new Intent(activity,LoginActivity.class).putExtra("code", referralUrl));
            finish();
        }

    }
}
