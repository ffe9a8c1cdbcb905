/*
 * Runs the app's home screen. It loads settings, limit values and a banner from the server into
 * stored values, starts the survey and offer-wall libraries, plays a sound clip, and sends each
 * home button to its screen or offer wall. It also runs a one-hour countdown that locks the hourly
 * claim button. The timer state lives in static fields, so the static startTimeSW,
 * updateCountDownTextSW and callBalanceApi methods can drive it and its views through the last
 * created instance. onStop saves the remaining time, running flag and end time to the "pref"
 * preferences; onStart restores them and restarts the countdown; onResume then asks the balance
 * endpoint, whose server times can reset the countdown.
 */
package com.alrozo.devgearslitecoin.Activity;

import ai.bitlabs.sdk.BitLabsSDK;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.adgem.android.AdGem;
import com.adgem.android.OfferWallCallback;
import com.adgem.android.PlayerMetadata;
import com.alrozo.devgearslitecoin.R;
import com.alrozo.devgearslitecoin.Utils.Constants;
import com.alrozo.devgearslitecoin.Utils.Loader;
import com.alrozo.devgearslitecoin.Utils.Sdata;
import com.alrozo.devgearslitecoin.databinding.ActivityMainBinding;
import com.alrozo.devgearslitecoin.interfaces.ResponseListener;
import com.alrozo.devgearslitecoin.model.BannerModel;
import com.alrozo.devgearslitecoin.model.LimitSetting;
import com.alrozo.devgearslitecoin.model.SettingPojo;
import com.alrozo.devgearslitecoin.service.CallApi;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.onesignal.OneSignal;
import com.pollfish.Pollfish;
import com.pollfish.builder.Params;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONObject;

/**
 * One onClick handles all seven home buttons that onCreate registers with this listener.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    public static final String W1 = "a8blalCQwyYkufjzRB4DsE9eo";
    /**
     * Static so the static timer and balance methods can reach the views; each onCreate replaces
     * it, so those methods act on the newest MainActivity.
     */
    public static ActivityMainBinding binding;
    public static Activity activity;
    public static Sdata sdata;
    public static final String H1 = "aIbdNmfPPGX/";
    public static final String H2 = "+encnaywMuWmY";
    public static final String W2 = "=aqwdarcam";
    /**
     * The single hourly-claim countdown; startTimeSW replaces it and onStop cancels it.
     */
    public static CountDownTimer mCountDownTimer_sw;
    public static boolean mTimerRunning_sw;
    /**
     * Milliseconds still to run. onTick keeps it current, onFinish resets it to one hour, and
     * onStart recomputes it from mEndTime_sw.
     */
    public static long mLeftTimeInMillis_sw;
    /**
     * One hour: 60 × 60 × 1000 = 3,600,000 ms, the full claim cooldown and the default when
     * nothing is saved.
     */
    private static final long START_TIME_IN_MILLIS_SW = 3600000;
    /**
     * Epoch milliseconds at which the countdown ends; onStop saves it so that time passed while
     * stopped still counts.
     */
    public static long mEndTime_sw;
    public static boolean countDown = false;
    /**
     * Set true on each tick and false when the countdown finishes.
     */
    public static  boolean   checkDialog = false;
    /**
     * Progress indicator that the settings and banner requests show and then dismiss in their
     * callbacks.
     */
    private Loader loader;
    private AdGem adGem;

    public String TAG = "MainActivity";
    MediaPlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the timer code and the API callbacks below touch the
        // static views.
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = MainActivity.this;
        if (player != null) {
            player.release();
        }

        playMusic();
        loader = new Loader(activity, false);
        // sdata must be created before the tag, the library setup and the API callbacks below read
        // or write it.
        sdata = new Sdata(activity);

        try {
         // Tags this device's push registration with the stored user id; a failure is only logged,
         // so setup continues.
         OneSignal.sendTag("user_id", sdata.getSstring("USER_ID"));

        } catch (Exception e) {
            e.printStackTrace();
        }
        // The three server requests each show the shared loader and dismiss it in their own
        // callbacks.
        callSettingApi2();
        InitializePollfish();
        callSettingApi();
        callBannerApi();
        binding.adgem.setOnClickListener(this);
        binding.pollFish.setOnClickListener(this);
        binding.offerwalls.setOnClickListener(this);
        binding.setting.setOnClickListener(this);
        binding.hourlyClaim.setOnClickListener(this);
        binding.bonus.setOnClickListener(this);
        binding.invite.setOnClickListener(this);
        // The survey library, and AdGem below, are given the stored user id as the player
        // identity.
        BitLabsSDK.Companion.init(activity, "YOUR_BITLABS_TOKEN", sdata.getSstring("USER_ID"));
        PlayerMetadata playerMetadata = new PlayerMetadata.Builder()
                .id(sdata.getSstring("USER_ID"))
                .build();
        adGem = AdGem.get();
        // Registered here and removed in onDestroy.
        adGem.registerOfferWallCallback(callback);
        adGem.setPlayerMetaData(playerMetadata);

    }

    /**
     * Receives offer-wall events from AdGem; each handler only logs, so no reward is applied in
     * this class.
     */
    OfferWallCallback callback = new OfferWallCallback() {
        @Override
        public void onOfferWallReward(int i) {
            Log.d(TAG, "onOfferWallReward: ");
        }

        @Override
        public void onOfferWallClosed() {
            Log.d(TAG, "onOfferWallClosed: ");

        }

        @Override
        public void onOfferWallStateChanged(int i) {
            Log.d(TAG, "onOfferWallStateChanged: ");
        }
    };

    @Override
    public void onClick(View view) {
        // Any id not listed falls through with no action.
        switch (view.getId()) {
            case R.id.adgem:
                // The wall is shown only when the library reports it ready; otherwise an error
                // dialog says it is unavailable.
                if(adGem.isOfferWallReady()){
                    adGem.showOfferWall(activity);
                }
                else {
                    Constants.showErrorDialog(activity, "OfferWall is not available");
                }
                break;

            case R.id.hourly_claim:
                startActivity(new Intent(activity, S_SpinActivity.class));
                break;
            case R.id.setting:
                startActivity(new Intent(activity, SettingActivity.class));
                break;
            case R.id.pollFish:
                // Pollfish calls are wrapped so that a library exception is logged instead of
                // escaping the click handler.
                try {
                    if (Pollfish.isPollfishPresent()) {
                        Pollfish.show();
                    } else {
                        Constants.showErrorDialog(activity, "Survey not available");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.offerwalls:
                startActivity(new Intent(activity, OfferwallActivity.class));
                break;
            case R.id.bonus:
                startActivity(new Intent(activity, BonusActivity.class));
                break;
            case R.id.invite:
                startActivity(new Intent(activity, InviteActivity.class));
                break;
        }
    }


    /**
     * Starts a countdown of mLeftTimeInMillis_sw, so callers must set that field first;
     * mEndTime_sw is fixed from it now so onStop can save it.
     */
    public static void startTimeSW() {

        mEndTime_sw = System.currentTimeMillis() + mLeftTimeInMillis_sw;
        // A countdown still running is cancelled, so only one timer ticks on these fields.
        if (mCountDownTimer_sw != null) {
            mCountDownTimer_sw.cancel();
        }

        // Ticks once per second. A zero length finishes at once, which runs onFinish to reset to a
        // full hour and re-enable the claim button.
        mCountDownTimer_sw = new CountDownTimer(mLeftTimeInMillis_sw, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // While ticking, the time row replaces the ready label and icon, and the claim
                // button stays disabled.
                binding.llTime.setVisibility(View.VISIBLE);
                binding.txtD.setVisibility(View.GONE);
                binding.iconD.setVisibility(View.GONE);
                Log.d("OnTickCall: ", String.valueOf(millisUntilFinished));
                mLeftTimeInMillis_sw = millisUntilFinished;
                checkDialog = true;
                // The flags are stored before updateCountDownTextSW, which writes the time text
                // only while SPIN_TIMER_START is true.
                sdata.setBoolean("TimerStarted", true);
                updateCountDownTextSW();
                binding.hourlyClaim.setEnabled(false);
                sdata.setBoolean("SPIN_TIMER_START", true);
                // The check flag, set by onStart and callBalanceApi, is cleared on the first tick.
                if(sdata.getBoolean("check")){
                    sdata.setBoolean("check",false);
                }
           }


            @Override
            public void onFinish() {
                Log.d("asdfg", "Finish");
                // When the hour ends, the balance request runs through Constants with the balance
                // view, and the screen returns to the ready state.
                Constants.callBalanceApi(activity,binding.balance);

                binding.llTime.setVisibility(View.GONE);
                binding.txtD.setVisibility(View.VISIBLE);
                binding.iconD.setVisibility(View.VISIBLE);

                // Resetting to a full hour means a later start with no restored value runs a whole
                // cooldown.
                mLeftTimeInMillis_sw = START_TIME_IN_MILLIS_SW;
                mTimerRunning_sw = false;

                checkDialog = false;

                sdata.setBoolean("TimerStarted", false);
                sdata.setBoolean("SPIN_TIMER_START", false);
                binding.hourlyClaim.setEnabled(true);
            }
        }.start();

        // Marked running only after the start, so onStop saves it together with the end time.
        mTimerRunning_sw = true;
    }


    @Override
    protected void onStop() {
        super.onStop();
        Log.e("TAG", "onStop: Activity");
        // The three values are saved together, because onStart needs the end time to subtract the
        // time spent stopped.
        SharedPreferences prefs = activity.getSharedPreferences("pref", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong("millisLeft", mLeftTimeInMillis_sw);
        editor.putBoolean("timerRunning", mTimerRunning_sw);
        editor.putLong("endTime", mEndTime_sw);
        editor.apply();

        // Cancelled so that no ticks update views while the screen is stopped; onStart starts a
        // new countdown.
        if (mCountDownTimer_sw != null) {
            mCountDownTimer_sw.cancel();
        }
    }

    public static void updateCountDownTextSW() {

        // Example: 125,000 ms is 125 s, giving 2 minutes and 5 seconds, shown as "02:05". A full
        // hour shows "60:00" because minutes are not wrapped into hours.
        int minutes = (int) ((mLeftTimeInMillis_sw / 1000) / 60);
        int seconds = (int) ((mLeftTimeInMillis_sw / 1000) % 60);

        String timeLeftFormatted = String.format(Locale.getDefault(),
                "%02d:%02d", minutes, seconds);
        // The text changes only while the timer flag is set; otherwise the claim button is
        // enabled.
        if(sdata.getBoolean("SPIN_TIMER_START")){
            binding.time.setText(timeLeftFormatted);
        }
        else {
            binding.hourlyClaim.setEnabled(true);
        }
        }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onStart, so the server's timing can override the countdown just restored from
        // preferences.
        callBalanceApi(activity, binding.balance);


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        adGem.unregisterOfferWallCallback(callback);
        // Frees the media player that playMusic created.
        if (player != null) {
            player.release();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        SharedPreferences prefs = activity.getSharedPreferences("pref", MODE_PRIVATE);
        // The defaults give a full hour and a stopped timer when nothing has been saved yet.
        mLeftTimeInMillis_sw = prefs.getLong("millisLeft", START_TIME_IN_MILLIS_SW);
        mTimerRunning_sw = prefs.getBoolean("timerRunning", false);
        Log.i("CallMethod", "OnStart Call");
        sdata.setBoolean("check",true);

        updateCountDownTextSW();

        if (mTimerRunning_sw) {
            mEndTime_sw = prefs.getLong("endTime", 0);
            // Recomputed from the saved end time, so time spent stopped counts. Example: an end 10
            // minutes ahead at onStop, reopened 4 minutes later, leaves 6 minutes.
            mLeftTimeInMillis_sw = mEndTime_sw - System.currentTimeMillis();

            // An end time already past is clamped to zero; the zero-length countdown then finishes
            // at once and resets to the ready state.
            if (mLeftTimeInMillis_sw < 0) {
                mLeftTimeInMillis_sw = 0;
                mTimerRunning_sw = false;
                startTimeSW();

            } else {
                startTimeSW();

            }

        } else {
            // With no countdown to resume, the claim is available.
            binding.hourlyClaim.setEnabled(true);
        }
    }

    /**
     * Fetches the general settings and stores the share text, help text, ad frequency and update
     * info. The status code is compared as a number here, while the other calls compare strings.
     */
    private void callSettingApi2() {
        try {
            HashMap<String, String> params = new HashMap<>();
            if (Constants.isNetworkAvailable(activity)) {
                loader.show();
                new CallApi().handleData(activity, Constants.TAG_SETTINGS_2, params, new ResponseListener() {
                    @Override
                    public void onLoad(Object result) {
                        loader.dismiss();
                        Log.d("SettingData2", "onLoad: " + result.toString());
                        SettingPojo settingPojo = new Gson().fromJson(result.toString(), SettingPojo.class);
                        // Only a code of 1 counts as success; any other code shows the server's
                        // message.
                        if (settingPojo.getStatus().getCode() == 1) {
                            sdata.setString("SHARE_MSG", settingPojo.getData().getShareMsg());
                            sdata.setString("HELP", settingPojo.getData().getHelp());
                            sdata.setInt("AD_FREQUENCY", settingPojo.getData().getFrequency());
                            sdata.setInt("application_version", settingPojo.getData().getUpdate().getVersion());
                            sdata.setInt("SKIP", settingPojo.getData().getUpdate().getSkip());
                            sdata.setString("LINK", settingPojo.getData().getUpdate().getLink());
                            // Called only after the version, skip and link values are stored.
                            Constants.updateAvailableRw(activity);


                        } else {
                            Constants.showErrorDialog(activity, settingPojo.getStatus().getMessage());

                        }

                    }

                    @Override
                    public void onError(Object result) {
                        loader.dismiss();
                        Log.d("SettingData", "onError: " + result.toString());
                        Constants.showErrorDialog(activity, result.toString());
                    }
                });
            } else {
                // Without a network no request is made and the loader is not shown.
                Toast.makeText(activity, "Please Check Internet Connection", Toast.LENGTH_SHORT).show();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the limit settings and stores the min and max values by list position, so the list
     * must hold at least seven entries; entry 2 is not read.
     */
    private void callSettingApi() {
        try {
            HashMap<String, String> params = new HashMap<>();
            if (Constants.isNetworkAvailable(activity)) {
                loader.show();
                new CallApi().handleData(activity, Constants.TAG_SETTING, params, new ResponseListener() {
                    @Override
                    public void onLoad(Object result) {
                        loader.dismiss();
                        Log.d("SettingData", "onLoad: " + result.toString());
                        LimitSetting limitSetting = new Gson().fromJson(result.toString(), LimitSetting.class);
                        // Here the status code is a string and must equal "1".
                        if (limitSetting.getStatus().getCode().equals("1")) {
                            sdata.setString("BCH_MIN", limitSetting.getData().get(0).getValue());
                            sdata.setString("BCH_MAX", limitSetting.getData().get(1).getValue());
                            sdata.setString("HOURLY_MIN", limitSetting.getData().get(3).getValue());
                            sdata.setString("HOURLY_MAX", limitSetting.getData().get(4).getValue());
                            sdata.setString("DAILY_MIN", limitSetting.getData().get(5).getValue());
                            sdata.setString("DAILY_MAX", limitSetting.getData().get(6).getValue());


                        } else {
                            Constants.showErrorDialog(activity, limitSetting.getStatus().getMessage());

                        }

                    }

                    @Override
                    public void onError(Object result) {
                        loader.dismiss();
                        Log.d("SettingData", "onError: " + result.toString());
                        Constants.showErrorDialog(activity, result.toString());
                    }
                });
            } else {
                Toast.makeText(activity, "Please Check Internet Connection", Toast.LENGTH_SHORT).show();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts the survey library with the API key from resources and the stored user id as the
     * request id, in reward and offer-wall mode; onClick shows a survey only when one is present.
     */
    private void InitializePollfish() {
    Params params = new Params.Builder(getResources().getString(R.string.poll_fish_api_key_rw))
            .requestUUID(Sdata.getString("USER_ID"))
            .rewardMode(true)
            .offerwallMode(true)
            .build();
    Pollfish.initWith(activity, params);

}

    /**
     * Plays the bundled clip once on the music stream; the player is kept so that onDestroy can
     * release it.
     */
    private void playMusic() {
        player = MediaPlayer.create(activity, R.raw.one);
        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {

            }
        });
        player.start();
    }

    /**
     * Fetches the balance with the stored token and shows it zero-padded. It then uses the
     * server's current and difference times to decide whether the hourly cooldown is still
     * running. The claim button is disabled first and enabled again by each success branch that
     * finds no running cooldown.
     */
    public static void callBalanceApi(Activity activity,TextView currentBalance) {
        binding.hourlyClaim.setEnabled(false);
        Loader loader = new Loader(activity, false);
        Sdata storeUserData = new Sdata(activity);
        HashMap<String, String> params = new HashMap<>();
        params.put("token", Sdata.getString("token"));

        if (Constants.isNetworkAvailable(activity)) {
            new CallApi().handleData(activity, Constants.TAG_BALANCE, params, new ResponseListener() {
                @Override
                public void onLoad(Object result) {
                    loader.dismiss();
                    Log.d("ttttt", "onLoad: " + result);
                    try {
                        JSONObject jsonObject = new JSONObject(result.toString());
                        JSONObject status = jsonObject.getJSONObject("status");
                        if (status.getString("code").equals("1")) {

                            JSONObject dataObject = jsonObject.getJSONObject("data");
                            // Example: a balance of 1234 becomes "00001234"; the padded string is
                            // both shown and stored.
                            String balance = String.format("%08d", dataObject.getInt("balance"));
                            // The view may be null, in which case only the stored balance is
                            // updated.
                            if (currentBalance != null)
                                currentBalance.setText(balance);

                                storeUserData.setString("USER_BALANCE", balance);

                            String currentTime = dataObject.getString("current_time");
                            String differenceTime = dataObject.getString("difference_time");
                            Log.d("ttttt",currentTime+" "+differenceTime);

                            // Elapsed milliseconds since the server's difference time.
                            int timeDiffInMillis = (int) getTimerDifference(currentTime,differenceTime);
                            if(timeDiffInMillis > 0){
                                // Only an elapsed time above zero and under one hour means the
                                // cooldown is active; otherwise the claim stays enabled.
                                if(timeDiffInMillis < START_TIME_IN_MILLIS_SW){
                                    SharedPreferences prefs = activity.getSharedPreferences("pref", MODE_PRIVATE);
                                    SharedPreferences.Editor editor = prefs.edit();
                                    editor.putBoolean("TimerStarted",true);
                                    editor.putBoolean("SPIN_TIMER_START",true);
                                    editor.putBoolean("check",false);
                                    // Example: 1,200,000 ms elapsed leaves 3,600,000 − 1,200,000 =
                                    // 2,400,000 ms, a 40-minute countdown, and the end time is set
                                    // that far from now.
                                    editor.putLong("millisLeft", START_TIME_IN_MILLIS_SW - timeDiffInMillis);
                                    editor.putBoolean("timerRunning", true);
                                    editor.putLong("endTime", System.currentTimeMillis() + START_TIME_IN_MILLIS_SW - timeDiffInMillis);
                                    editor.apply();
                                    // apply() updates the in-memory preferences at once, so these
                                    // reads return the values just written.
                                    mLeftTimeInMillis_sw = prefs.getLong("millisLeft", START_TIME_IN_MILLIS_SW);
                                    mTimerRunning_sw = prefs.getBoolean("timerRunning", false);
                                    Log.i("CallMethod", "OnStart Call");
                                    sdata.setBoolean("check",true);

                                    if (mTimerRunning_sw) {
                                        mEndTime_sw = prefs.getLong("endTime", 0);
                                        // Same restore path as onStart: the remaining time is
                                        // recomputed from the end time just written.
                                        mLeftTimeInMillis_sw = mEndTime_sw - System.currentTimeMillis();

                                        if (mLeftTimeInMillis_sw < 0) {
                                            mLeftTimeInMillis_sw = 0;
                                            mTimerRunning_sw = false;
                                            if (mCountDownTimer_sw != null) {
                                                mCountDownTimer_sw.cancel();
                                            }
                                            startTimeSW();

                                        } else {
                                            if (mCountDownTimer_sw != null) {
                                                mCountDownTimer_sw.cancel();
                                            }
                                            startTimeSW();

                                        }

                                    } else {
                                        binding.hourlyClaim.setEnabled(true);
                                    }
                                }
                                else {
                                    binding.hourlyClaim.setEnabled(true);
                                }
                            }
                            else {
                                binding.hourlyClaim.setEnabled(true);
                            }
                        } else {
                            Constants.showErrorDialog(activity, status.getString("message"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Object result) {
                    loader.dismiss();

                    Log.d("BalanceData", "onError: " + result);
                    Constants.showErrorDialog(activity, result.toString());

                }
            });
        } else {
            Toast.makeText(activity, "Check Internet Connection", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Parses both strings as "yyyy-MM-dd HH:mm:ss" and returns the first minus the second in
     * milliseconds. Example: 10:30:00 and 10:10:00 on the same day give 1,200,000. If either fails
     * to parse, the error is logged and 0 is returned, which callBalanceApi treats as no cooldown.
     */
    public static long getTimerDifference(String currentDateTimeString, String outputDateStringDate){
        SimpleDateFormat dateFormat;
        long difference = 0;
        try {
            dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            Date d1 = dateFormat.parse(outputDateStringDate);
            Date d2 = dateFormat.parse(currentDateTimeString);
            difference = (d2.getTime() - d1.getTime());
            Log.d("TimeDiff", "getTimerDifference: "+difference);

        } catch (ParseException e) {
            e.printStackTrace();
        }
    return difference;
    }

    /**
     * Loads the first banner from the server into the banner view and makes a tap on it open the
     * banner's link.
     */
    private void   callBannerApi() {
        try {
            final HashMap<String, String> params = new HashMap<>();
            if (Constants.isNetworkAvailable(activity)) {
                loader.show();
                new CallApi().handleData(activity, Constants.GET_HOME_BANNER, params, new ResponseListener() {
                    @Override
                    public void onLoad(Object result) {
                        loader.dismiss();
                        Log.d("HomeBanner", "onLoad: " + result.toString());
                        BannerModel bannerModel = new Gson().fromJson(result.toString(), BannerModel.class);
                        if (bannerModel.getStatus().getCode().equals("1")) {
                            // Only the first entry is used, so a success response must hold at
                            // least one banner.
                            String image = bannerModel.getData().get(0).getImage();
                            String link = bannerModel.getData().get(0).getLink();
                            Log.d("HomeBanner", "onLoad: "+image+"  "+ link);
                            // URLs ending in "gif" are loaded as animated GIFs, all others as
                            // still images.
                            if (image.endsWith("gif")) {
                                Glide.with(activity).asGif().load(image).into(binding.banner);
                            } else {
                                Glide.with(activity).load(image).into(binding.banner);
                            }

                            // The listener is set only after a successful response, and it
                            // captures that banner's link for an ACTION_VIEW intent.
                            binding.banner.setOnClickListener(view -> {
                                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                                startActivity(browserIntent);
                            });
                        } else {
                            Constants.showErrorDialog(activity, bannerModel.getStatus().getMessage());

                        }
                    }

                    @Override
                    public void onError(Object result) {
                        loader.dismiss();
                        Log.d("HomeBanner", "onError: " + result.toString());
                        Constants.showErrorDialog(activity, result.toString());
                    }
                });
            } else {
                Toast.makeText(activity, "Please Check Internet Connection", Toast.LENGTH_SHORT).show();
            }

        } catch (Exception e) {
            e.printStackTrace();
         }
    }

}
