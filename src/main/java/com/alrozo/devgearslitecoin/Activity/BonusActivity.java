/*
 * Runs a daily bonus spin wheel: a spin normally costs one watched reward ad, plays a two-stage
 * wheel animation with sound, then credits a random coin amount through the add-coin API and shows
 * the result. The spin limits live in Sdata. BONUS_COUNTER counts spins in the current window, at
 * most five. smstimestamp marks when that window began, and bonus_last_date resets the counter on
 * a new calendar day. The spin button either requests an ad, whose shown() callback performs the
 * spin, or, once five spins are used and an hour has passed, starts a new window and spins at
 * once. While the wheel turns the button is not clickable.
 */
package com.alrozo.devgearslitecoin.Activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.alrozo.devgearslitecoin.Ads.AdInterface;
import com.alrozo.devgearslitecoin.Ads.RewardAdManeger;
import com.alrozo.devgearslitecoin.R;
import com.alrozo.devgearslitecoin.Utils.Constants;
import com.alrozo.devgearslitecoin.Utils.Loader;
import com.alrozo.devgearslitecoin.Utils.Sdata;
import com.alrozo.devgearslitecoin.databinding.ActivityBonusBinding;
import com.alrozo.devgearslitecoin.databinding.LayoutNospinBinding;
import com.alrozo.devgearslitecoin.interfaces.ResponseListener;
import com.alrozo.devgearslitecoin.model.AdCoinPojo;
import com.alrozo.devgearslitecoin.service.CallApi;
import com.google.gson.Gson;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.TimeUnit;

/**
 * Registers itself as the AdInterface of RewardAdManeger at creation, and shown() is where counted
 * spins happen.
 */
public class BonusActivity extends AppCompatActivity implements AdInterface {

    private String TAG = "BonusActivity";
    private ActivityBonusBinding binding;
    /**
     * Last awarded amount as a string, set when the wheel stops and passed to the add-coin call.
     */
    private String coins;
    private Activity activity;
    private Sdata sdata;
    private Loader loader;
    private RewardAdManeger adManeger;
    /**
     * Start and reward sounds; the spin sound has its own player field further down, and onDestroy
     * releases all three.
     */
    MediaPlayer s_player,r_player;

    private HashMap<String, String> map = new HashMap<>();

    /**
     * Fallback reward range, overwritten from Sdata in onCreate; the award is drawn uniformly from
     * daily_min to daily_max inclusive.
     */
    private int daily_min = 50;
    private int daily_max = 250;
    /**
     * Length of the spin window in milliseconds: 3600 × 1000 = 3,600,000, one hour.
     */
    long hour = (3600L * 1000);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBonusBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        activity = this;
        sdata = new Sdata(this);
        loader = new Loader(activity, false);
        // The reward ad manager reports back to this activity's shown() and failed().
        adManeger = new RewardAdManeger(activity, this);

        // Must run after the binding is inflated, because a day change writes the spin label.
        runOnceADay();

        // The stored DAILY_MIN and DAILY_MAX must be decimal integer strings with max not below
        // min; parseInt throws on anything else, and the later nextInt call needs max - min + 1 to
        // be positive.
        daily_min = Integer.parseInt(sdata.getSstring("DAILY_MIN"));
        daily_max = Integer.parseInt(sdata.getSstring("DAILY_MAX"));

        if (s_player != null) {
            s_player.release();
        }
        playStartMusic();
        // Once more than an hour has passed since the window began, the counter returns to zero so
        // the label shows five spins again; the timestamp itself is renewed only on the next spin.
        long smstimestamp = sdata.getLong("smstimestamp");
        if ((System.currentTimeMillis() - smstimestamp) > (hour)) {
            sdata.setInt("BONUS_COUNTER", 0);
        }
        // Remaining spins are five minus the counter, e.g. counter 2 shows "Spin: 3".
        binding.spinCount.setText("Spin: " + (5 - sdata.getInt("BONUS_COUNTER")));


        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        binding.amount.setText(sdata.getSstring("USER_BALANCE"));

        binding.spinBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With fewer than five spins used in this window, a spin must be paid for with an
                // ad; the spin itself runs from shown().
                if (sdata.getInt("BONUS_COUNTER") < 5) {
                    Log.d("Remain_Bonus",sdata.getInt("BONUS_COUNTER")+"");
                    adManeger.showMopubRewardAd();
                } else {
                    long smstimestamp = sdata.getLong("smstimestamp");
                    long elapsedTime = System.currentTimeMillis() - smstimestamp;

                    // The window has expired, so a new one starts now and this spin counts as its
                    // first, without an ad: the counter is set to 0 and then incremented to 1.
                    if ((System.currentTimeMillis() - smstimestamp) > (hour)) {
                        sdata.setInt("BONUS_COUNTER", 0);
                        sdata.setLong("smstimestamp", System.currentTimeMillis());
                        sdata.setInt("BONUS_COUNTER", sdata.getInt("BONUS_COUNTER") + 1);
                        int randomNum = new Random().nextInt(10);

                        spinNow(randomNum);
                        binding.spinBtn.setClickable(false);

                    } else {
                        long timeLeft = hour - elapsedTime;
                        // toMinutes truncates, so one is added to round up: 19 min 30 s left gives
                        // 19 + 1 = 20 minutes.
                        int min = (int) (TimeUnit.MILLISECONDS.toMinutes(timeLeft) + 1);
                        showNoSpinDialog("Try Again after " + min + " Minutes");
                    }
                }
            }
        });

    }

    /**
     * Compares today's date string with the stored one; on a new calendar day it restores five
     * spins and sets BONUS_CHECK, independently of the hourly window.
     */
    public void runOnceADay() {
            String lastDate = Sdata.getString("bonus_last_date");
            if (!getTodayDateString().equals(lastDate)) {
                sdata.setString("bonus_last_date", getTodayDateString());
                sdata.setInt("BONUS_COUNTER", 0);
                binding.spinCount.setText("Spin: 5");
                sdata.setBoolean("BONUS_CHECK", true);
            }
    }

    private static String getTodayDateString() {

        // Formats with the device's default time zone, so the day changes at local midnight.
        DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");
        Date date = new Date();
        System.out.println(dateFormat.format(date));
        return dateFormat.format(date);
    }

    /**
     * randomNum, from 0 to 9, sets both the final angle and the duration of the second stage. The
     * first stage is the preset spin_rotate animation, and only when it ends does the decelerating
     * rotation start.
     */
    private void spinNow(int randomNum) {

        playMusic();

        // Turns to 360 - 36·randomNum degrees around the wheel's centre, one of ten 36-degree
        // steps; e.g. randomNum 3 gives 252 degrees over 1000 + 36·7 = 1252 ms.
        RotateAnimation rotate = new RotateAnimation(0, (360 - (randomNum * 36)), Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(1000 + (36 * (10 - randomNum)));
        rotate.setInterpolator(new DecelerateInterpolator());
        // Keeps the wheel at its final angle after the animation instead of snapping back.
        rotate.setFillAfter(true);


        binding.spinWheel.setDrawingCacheEnabled(true);
        final RotateAnimation spinAnim = (RotateAnimation) AnimationUtils.loadAnimation(binding.getRoot().getContext(), R.anim.spin_rotate);
        spinAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.spinWheel.startAnimation(rotate);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        rotate.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                Log.d("start", animation.toString());
            }

            @Override
            public void onAnimationEnd(Animation animation) {

                // The wheel has stopped, so the spin sound is released, the reward is drawn and
                // requested, and the button is enabled again.
                if (player != null) {
                    player.release();
                }

                Random r = new Random();
                // nextInt(max - min + 1) gives 0 to max - min, which is then shifted up by min;
                // with 50 and 250 that is nextInt(201) + 50, any value from 50 to 250.
                int addAmount = r.nextInt(daily_max - daily_min + 1) + daily_min;
                coins = String.valueOf(addAmount);
                callAddCoinApi("Daily Bonus", coins);
                // The button comes back as soon as the credit request is sent, not after its
                // response.
                binding.spinBtn.setClickable(true);

                if (r_player != null) {
                    r_player.release();
                }
                playRewardMusic();

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // Starting the first stage sets off the whole chain through its end listener.
        binding.spinWheel.startAnimation(spinAnim);

    }

    MediaPlayer player;

    private void playMusic() {
        // The player is kept in a field so that the end of the spin and onDestroy can release it.
        player = MediaPlayer.create(activity, R.raw.spin_audio);

        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            public void onCompletion(MediaPlayer mp) {
            }
        });
        player.start();
    }

    /*add Coins to wallet*/
    private void callAddCoinApi(String title, String amount) {
        // Request body for the add-coin call: the given title and the amount as a string.
        HashMap<String, String> map = new HashMap<>();
        map.put("title", title);
        map.put("amount", amount);

        try {
            // Without a connection nothing is sent and only a toast appears.
            if (Constants.isNetworkAvailable(activity)) {
                new CallApi().handleData(activity, Constants.TAG_ADD_COIN, map, new ResponseListener() {
                    @Override
                    public void onLoad(Object o) {

                        loader.dismiss();
                        Gson gson = new Gson();
                        AdCoinPojo adCoinPojo = gson.fromJson(o.toString(), AdCoinPojo.class);
                        // Status code 1 counts as success: the server message is shown, the
                        // balance text is refreshed, then the win dialog appears. Any other code
                        // shows the server message in an alert.
                        if (adCoinPojo.getStatus().getCode() == 1) {
                            String s = adCoinPojo.getStatus().getMessage();
                            Toast.makeText(activity, s, Toast.LENGTH_SHORT).show();

                            Constants.callBalanceApi(activity, binding.amount);

                            showRewardDialog(amount);

                        } else {
                            AlertDialog alertDialog = new AlertDialog.Builder(activity)
                                    .setMessage(adCoinPojo.getStatus().getMessage())
                                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            dialogInterface.dismiss();

                                        }
                                    }).create();
                            alertDialog.show();
                            // AlertDialog creates its buttons when it is shown, so the colouring
                            // has to follow show().
                            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLUE);

                        }

                    }

                    @Override
                    public void onError(Object o) {
                        loader.dismiss();
                        Log.d("AddCoinData", "onError: " + o.toString());
                        // Network or server failures show the error text in a dialog, and no
                        // reward dialog appears.
                        Constants.showErrorDialog(activity, o.toString());
                    }
                });
            } else {
                Toast.makeText(activity, "Please Check Internet Connection", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Runs once a reward ad has been shown. It logs an ad count, then spends one spin. The first
     * spin of a window (counter 0) stamps the window start, so the hour is measured from it.
     */
    @Override
    public void shown() {


        callAdCountApi();
        if (sdata.getInt("BONUS_COUNTER") < 5) {
            if (sdata.getInt("BONUS_COUNTER") == 0) {
                sdata.setLong("smstimestamp", System.currentTimeMillis());
            }
            // The counter rises before the spin, e.g. 4 becomes 5 and the label shows "Spin: 0",
            // so the next tap takes the timed branch.
            sdata.setInt("BONUS_COUNTER", sdata.getInt("BONUS_COUNTER") + 1);
            binding.spinCount.setText("Spin: " + (5 - sdata.getInt("BONUS_COUNTER")));
            int randomNum = new Random().nextInt(10);
            spinNow(randomNum);
            binding.spinBtn.setClickable(false);

        } else {
            // With five spins already used, the same hourly rule as the spin button applies: after
            // an hour a new window opens and the wheel spins at once, otherwise a wait message
            // appears.
            binding.spinCount.setText("Spin: 0");
            long smstimestamp = sdata.getLong("smstimestamp");
            long elapsedTime = System.currentTimeMillis() - smstimestamp;
            if ((System.currentTimeMillis() - smstimestamp) > (hour)) {
                sdata.setInt("BONUS_COUNTER", 0);
                sdata.setLong("smstimestamp", System.currentTimeMillis());
                sdata.setInt("BONUS_COUNTER", sdata.getInt("BONUS_COUNTER") + 1);
                int randomNum = new Random().nextInt(10);
                spinNow(randomNum);
                binding.spinBtn.setClickable(false);

            } else {
                long timeLeft = hour - elapsedTime;
                int min = (int) (TimeUnit.MILLISECONDS.toMinutes(timeLeft) + 1);
                showNoSpinDialog("Try Again after " + min + " Minutes");
            }
        }

    }

    /**
     * No spin is granted when the ad cannot be shown, and the counter stays as it was.
     */
    @Override
    public void failed() {
        Toast.makeText(activity, "Ad Not Available", Toast.LENGTH_SHORT).show();
    }

    /**
     * Uses the same layout as the reward dialog. It cannot be cancelled, so only OK closes it, and
     * the transparent window lets the layout's own background show. requireNonNull throws if the
     * dialog has no window.
     */
    private void showNoSpinDialog(String s) {
        android.app.AlertDialog.Builder dialog = new android.app.AlertDialog.Builder(activity);
        View view = activity.getLayoutInflater().inflate(R.layout.layout_nospin, null);
        dialog.setView(view);
        LayoutNospinBinding binding1 = LayoutNospinBinding.bind(view);
        android.app.AlertDialog alertDialog = dialog.create();
        alertDialog.setCancelable(false);
        Objects.requireNonNull(alertDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding1.link.setText(s);
        binding1.ok.setOnClickListener(view1 -> alertDialog.dismiss());

        alertDialog.show();

    }

    /**
     * Called from onCreate only, so it plays once when the screen opens.
     */
    private void playStartMusic() {
        s_player = MediaPlayer.create(activity, R.raw.two);
        s_player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        s_player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            public void onCompletion(MediaPlayer mp) {
            }
        });
        s_player.start();
    }

    /**
     * Called at the end of each spin; the caller releases the previous reward player first.
     */
    private void playRewardMusic() {
        r_player = MediaPlayer.create(activity, R.raw.three);
        r_player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        r_player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            public void onCompletion(MediaPlayer mp) {
            }
        });
        r_player.start();
    }

    /**
     * Same layout and behaviour as showNoSpinDialog, with the won amount as the text, e.g.
     * "Congratulations\n you won 120 LTC Litoshi's".
     */
    private void showRewardDialog(String amount) {
        android.app.AlertDialog.Builder dialog = new android.app.AlertDialog.Builder(activity);
        View view = activity.getLayoutInflater().inflate(R.layout.layout_nospin, null);
        dialog.setView(view);
        LayoutNospinBinding binding1 = LayoutNospinBinding.bind(view);
        android.app.AlertDialog alertDialog = dialog.create();
        alertDialog.setCancelable(false);
        Objects.requireNonNull(alertDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding1.link.setText("Congratulations\n you won " + amount +
                " LTC Litoshi's");
        binding1.ok.setOnClickListener(view1 -> alertDialog.dismiss());

        alertDialog.show();
    }

    @Override
    protected void onDestroy() {
        // Releases whichever of the three sound players were created.
        super.onDestroy();
        if (s_player != null) {
            s_player.release();
        }
        if (player != null) {
            player.release();
        }
        if (r_player != null) {
            r_player.release();
        }
    }

    /*ad count api*/
    private void callAdCountApi() {
        // Sends an empty request to the ad-click count endpoint; the reply is only logged and does
        // not affect spins.
        HashMap<String, String> map = new HashMap<>();
        try {
            if (Constants.isNetworkAvailable(activity)) {
                new CallApi().handleData(activity, Constants.GET_ADS_CLICK_COUNT, map, new ResponseListener() {
                    @Override
                    public void onLoad(Object data) {
                        Log.d("Ad_COunt", data.toString());

                    }

                    @Override
                    public void onError(Object error) {
                        Log.d("Ad_COunt", "onError: " + error.toString());
                    }
                });
            } else {
                Toast.makeText(activity, "Please Check Internet Connection", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
