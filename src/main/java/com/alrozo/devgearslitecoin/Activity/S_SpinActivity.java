/*
 * Runs a spin-the-wheel reward screen. Each launch resets the daily counters on a new calendar
 * day, reloads the coin amounts already won from the server, and reads the prize ranges from
 * Sdata. A spin picks a segment from givenList, plays a two-phase rotation, and when it stops
 * draws a coin amount that is posted to the server and added to the grid. Tapping a grid entry
 * claims that amount and then clears the server list. After three spins a reward ad must be shown,
 * and its AdInterface callback restores the spins. givenList, isCheck, removedSpecialValue and the
 * persisted SPIN_BCH_COUNTER together decide when jackpot segments 0 and 10 leave and rejoin the
 * pool.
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
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alrozo.devgearslitecoin.Ads.AdInterface;
import com.alrozo.devgearslitecoin.Ads.FullScreenAdmanager;
import com.alrozo.devgearslitecoin.Ads.RewardAdManeger;
import com.alrozo.devgearslitecoin.R;
import com.alrozo.devgearslitecoin.Utils.Constants;
import com.alrozo.devgearslitecoin.Utils.Loader;
import com.alrozo.devgearslitecoin.Utils.Sdata;
import com.alrozo.devgearslitecoin.adapter.SpinAdapter;
import com.alrozo.devgearslitecoin.databinding.ActivitySSpinBinding;
import com.alrozo.devgearslitecoin.databinding.LayoutNospinBinding;
import com.alrozo.devgearslitecoin.interfaces.ResponseListener;
import com.alrozo.devgearslitecoin.model.AdCoinPojo;
import com.alrozo.devgearslitecoin.model.SpinValuesModel;
import com.alrozo.devgearslitecoin.service.CallApi;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.gson.Gson;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

public class S_SpinActivity extends AppCompatActivity implements AdInterface {
    private ActivitySSpinBinding binding;
    private Activity activity;
    private Loader loader;
    /**
     * Amount drawn when the wheel stops; set in the rotation end listener and then posted and
     * shown in the grid.
     */
    private String coins;
    private Sdata sdata;
    private String TAG = "SpinActivity";
    private HashMap<String, String> map = new HashMap<>();
    /**
     * Segment indices the wheel may still land on; filled with 0..23 in onCreate, with jackpot
     * segments 0 and 10 taken out after a jackpot and put back by the ad callbacks.
     */
    private ArrayList<Integer> givenList = new ArrayList<>();
    private FullScreenAdmanager fullScreenAdmanager;
    private SpinAdapter adapter;
    /**
     * Coin amounts won and not yet claimed, backing the grid adapter; reaching 20 entries blocks
     * further spins.
     */
    private List<String> numberList = new ArrayList<>();
    private RewardAdManeger adManeger;
    /**
     * True while a jackpot segment is out of givenList, so that each watched ad counts toward
     * putting one back.
     */
    private boolean isCheck = false;
    /**
     * Which jackpot segment (0 or 10) was hit; it selects which value the end-of-spin loop removes
     * and which value the ad callbacks restore.
     */
    private int removedSpecialValue;
    MediaPlayer player;
    MediaPlayer jackpotPlayer;
    MediaPlayer r_player;
    MediaPlayer s_player;
    /**
     * Jackpot prize range (segments 0 and 10); these defaults are replaced in onCreate by BCH_MIN
     * and BCH_MAX.
     */
    private int min=400;
    private int max=1200;
    /**
     * Prize range for every other segment; replaced in onCreate by HOURLY_MIN and HOURLY_MAX.
     */
    private int hourly_min=50;
    private int hourly_max=250;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySSpinBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;
        sdata = new Sdata(this);
        loader = new Loader(activity, false);
        adManeger = new RewardAdManeger(activity, this);
        fullScreenAdmanager = new FullScreenAdmanager(activity);

        sdata = new Sdata(activity);
        runOnceADay();
        callGetSpinValuesApi();



        if (s_player != null) {
            s_player.release();

        }
        playStartMusic();



        // A counter already at 3 means all spins were used and no ad has reset them yet, so the
        // button reopens in its Watch Ad state.
        if (sdata.getInt("SPIN_COUNTER") == 3) {
            binding.spinBtn.setText("Watch Ad");
            binding.spinBtn.setBackground(activity.getDrawable(R.drawable.green_bg));
        }
        // Integer.parseInt throws NumberFormatException when a stored value is not a whole number,
        // so all four keys must hold numeric strings.
        min=Integer.parseInt(sdata.getSstring("BCH_MIN"));
        max=Integer.parseInt(sdata.getSstring("BCH_MAX"));
        hourly_min=Integer.parseInt(sdata.getSstring("HOURLY_MIN"));
        hourly_max=Integer.parseInt(sdata.getSstring("HOURLY_MAX"));

        Constants.callBalanceApi(activity, binding.amount);
        binding.back.setOnClickListener(view -> onBackPressed());
        // Won amounts are laid out five per row.
        binding.listItem.setLayoutManager(new GridLayoutManager(activity, 5));
        // Tapping an entry claims that single amount through the add-coin request; on success the
        // whole list is cleared server-side and locally.
        adapter = new SpinAdapter(activity, numberList, (position, view) -> {
            String coinAmount = numberList.get(position);
            callAddCoinApi("Hourly Bonus", coinAmount);
        });
        binding.listItem.setAdapter(adapter);

        // One entry per wheel segment, 0 to 23, matching the 15-degree segments used in spinNow.
        for (int i = 0; i < 24; i++) {
            givenList.add(i);
        }


        // Remaining spins are 3 minus the persisted counter, e.g. a counter of 1 shows "Spin: 2".
        binding.spinCount.setText("Spin: " + (3 - sdata.getInt("SPIN_COUNTER")));


        // With fewer than 20 stored amounts, a spin is allowed while the counter is below 3;
        // otherwise a reward ad is requested. With 20 or more, only the no-spin dialog appears.
        binding.spinBtn.setOnClickListener(view -> {
            if (numberList.size() < 20) {
                Random random = new Random();
                int click = sdata.getInt("SPIN_COUNTER");
                if (click < 3) {
                    // The counter is persisted before the animation starts, so leaving mid-spin
                    // still uses up that spin.
                    sdata.setInt("SPIN_COUNTER", click + 1);
                    int spinCount = 3 - sdata.getInt("SPIN_COUNTER");
                    binding.spinCount.setText("Spin: " + spinCount);
                    // nextInt(size) yields 0..size-1, so only segments still in givenList can be
                    // chosen.
                    int randomIndex = random.nextInt(givenList.size());
                    int givenValue = givenList.get(randomIndex);
                    // Zero spins left marks this as the last spin, so the button turns into Watch
                    // Ad when the rotation ends.
                    if (spinCount == 0) {
                        spinNow(givenValue, true);
                    } else {
                        spinNow(givenValue, false);
                    }
                    // Blocks further taps until the rotation end listener makes the button
                    // clickable again.
                    binding.spinBtn.setClickable(false);
                    // Landing on a jackpot segment removes it from the pool at once; the other
                    // jackpot segment is removed later, when the rotation ends.
                    if (givenValue == 0) {
                        isCheck = true;
                        removedSpecialValue = 0;
                        givenList.remove(randomIndex);
                    } else if (givenValue == 10) {
                        isCheck = true;
                        removedSpecialValue = 10;
                        givenList.remove(randomIndex);
                    }
                } else {
                    adManeger.showMopubRewardAd();
                }
            } else {
                showNoSpinDialog();
            }

        });

    }

    public void runOnceADay() {
        // Reads the last date through the static Sdata accessor and compares it with today's
        // yyyy/MM/dd string, so the reset happens once per calendar day in the device's default
        // time zone.
        String lastDate = Sdata.getString("spin_last_date");
        String today = getTodayDateString();
        if (!today.equals(lastDate)) {
            sdata.setString("spin_last_date", getTodayDateString());
            // Both the spin counter and the jackpot-restore counter restart each new day.
            sdata.setInt("SPIN_COUNTER", 0);
            sdata.setInt("SPIN_BCH_COUNTER", 0);
            binding.spinCount.setText("Spin: 3");

        }
    }

    private static String getTodayDateString() {
        // Day granularity only; any time within the same day gives the same string and so no
        // reset.
        DateFormat dfDate = new SimpleDateFormat("yyyy/MM/dd");
        Date d = new Date();
        System.out.println(dfDate.format(d));
        return dfDate.format(d);

    }

    /**
     * Plays the resource spin_rotate animation first; its end listener then starts the computed
     * rotation, whose end listener settles the prize.
     */
    private void spinNow(int randomInt, boolean islast) {

        playMusic();

        // the wheel has 24 segments of 15 degrees each
        RotateAnimation rotate = new RotateAnimation(0, 360 - (360 / 24) * randomInt, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        // Lower indices spin slightly longer: index 0 lasts 15*24+1000 = 1360 ms and index 23
        // lasts 1015 ms.
        rotate.setDuration(15 * (24 - randomInt) + 1000);
        rotate.setInterpolator(new DecelerateInterpolator());
        // Keeps the wheel at its final angle after the animation instead of snapping back to 0.
        rotate.setFillAfter(true);
        binding.spinWheel.setDrawingCacheEnabled(true);
        // The cast requires the spin_rotate resource to define a rotate animation.
        RotateAnimation spinStartAnimation = (RotateAnimation) AnimationUtils.loadAnimation(binding.getRoot().
                getContext(), R.anim.spin_rotate);
        spinStartAnimation.setAnimationListener(new Animation.AnimationListener() {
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
                // The last spin of a set leaves the button as Watch Ad; otherwise it goes back to
                // Spin Prizes.
                if (islast) {
                    binding.spinBtn.setText("Watch Ad");
                    binding.spinBtn.setBackground(activity.getDrawable(R.drawable.green_bg));
                } else {
                    binding.spinBtn.setBackground(activity.getDrawable(R.drawable.blue_bg));
                    binding.spinBtn.setText("Spin Prizes");
                }
                // Frees the spin sound, and any earlier jackpot sound, before new sounds are
                // created.
                if (player != null) {
                    player.release();
                }
                if (jackpotPlayer != null) {
                    jackpotPlayer.release();
                }

                switch (randomInt) {

                    case 0:
                    case 10:
                        playJackpotMusic();
                        // After one jackpot, the other jackpot segment is also dropped, so neither
                        // 0 nor 10 can be hit until an ad restores one.
                        for (int i = 0; i < givenList.size(); i++) {
                            if (removedSpecialValue == 0) {
                                if (givenList.get(i).equals(10)) {
                                    givenList.remove(i);
                                }
                            } else if (removedSpecialValue == 10) {
                                if (givenList.get(i).equals(0)) {
                                    givenList.remove(i);
                                }
                            }
                        }
                        Random random = new Random();
                        // nextInt(max - min + 1) + min gives an inclusive range; with 400 and 1200
                        // that is 801 possible values from 400 to 1200.
                        int randomBtcValue = random.nextInt(max - min + 1) + min;
                        coins = String.valueOf(randomBtcValue);

                        break;

                    default:
                        // Same inclusive draw over the hourly range, e.g. 50..250 with the
                        // defaults.
                        int randomLiteValue = new Random().nextInt(hourly_max - hourly_min + 1) + hourly_min;

                        coins = String.valueOf(randomLiteValue);

                        break;
                }
                // Stores the amount on the server, then shows it in the grid; callGetSpinValuesApi
                // reloads these stored amounts on the next launch.
                callAddSpinValue(coins);
                binding.spinBtn.setClickable(true);
                numberList.add(coins);
                adapter.notifyDataSetChanged();
                // Frees the previous reward sound before playReward creates a new one.
                if (r_player != null) {
                    r_player.release();
                }
                playRewardMusic();

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        binding.spinWheel.startAnimation(spinStartAnimation);

    }

    /**
     * Creates a new player for each spin; the rotation end listener releases it.
     */
    private void playMusic() {
        player = MediaPlayer.create(activity, R.raw.spin_audio);
        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {

            }
        });
        player.start();
    }

    private void playJackpotMusic() {
        jackpotPlayer = MediaPlayer.create(activity, R.raw.jackpot_audio);
        jackpotPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        jackpotPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {

            }
        });
        jackpotPlayer.start();
    }

    /**
     * Sends an empty request to the ad-click-count endpoint and only logs the reply; it is called
     * from both ad completion paths.
     */
    private void callAdCountApi() {
        HashMap<String, String> map = new HashMap<>();

        // The loader is dismissed on success, on error and when offline.
        loader.show();
        try {
            if (Constants.isNetworkAvailable(activity)) {
                new CallApi().handleData(activity, Constants.GET_ADS_CLICK_COUNT, map, new ResponseListener() {
                    @Override
                    public void onLoad(Object result) {
                        loader.dismiss();
                        Log.d("Ad_COunt", result.toString());

                    }

                    @Override
                    public void onError(Object error) {
                        loader.dismiss();
                        Log.d("AddCoinData", "onError: " + error.toString());
                    }
                });

            } else {
                loader.dismiss();
                Toast.makeText(activity, "Please Check Internet Connection", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores one won amount under the key "coins" so the grid can be rebuilt after a restart.
     */
    private void callAddSpinValue(String coins) {
        HashMap<String, String> map = new HashMap<>();
        map.put("coins", coins);
        loader.show();
        try {
            if (Constants.isNetworkAvailable(activity)) {
                new CallApi().handleData(activity, Constants.ADD_USER_SPIN_VALUE, map, new ResponseListener() {
                    @Override
                    public void onLoad(Object result) {
                        loader.dismiss();
                        Log.d("Spin_Added", result.toString());
                    }

                    @Override
                    public void onError(Object error) {
                        loader.dismiss();
                        Log.d("AddCoinData", "onError: " + error.toString());
                    }
                });

            } else {
                loader.dismiss();
                Toast.makeText(activity, "Please Check Internet Connection", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses the reply into SpinValuesModel and appends each entry's coins to numberList. It
     * appends rather than replaces, and relies on the adapter set up later in onCreate to show the
     * result.
     */
    private void callGetSpinValuesApi() {
        HashMap<String, String> map = new HashMap<>();
        loader.show();
        try {
            if (Constants.isNetworkAvailable(activity)) {
                new CallApi().handleData(activity, Constants.GET_USER_SPIN_VALUE, map, new ResponseListener() {
                    @Override
                    public void onLoad(Object result) {
                        loader.dismiss();
                        Log.d("GET_SPIN", result.toString());
                        SpinValuesModel spinValuesModel = new Gson().fromJson(result.toString(), SpinValuesModel.class);
                        for (int i = 0; i < spinValuesModel.getData().size(); i++) {
                            String coins = spinValuesModel.getData().get(i).getCoins();
                            numberList.add(coins);

                        }

                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Object error) {
                        loader.dismiss();
                        Log.d("AddCoinData", "onError: " + error.toString());
                    }
                });

            } else {
                loader.dismiss();
                Toast.makeText(activity, "Please Check Internet Connection", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes the stored amounts on the server and clears the local grid only after the server
     * confirms.
     */
    private void callRemoveSpinValuesApi() {
        HashMap<String, String> map = new HashMap<>();
        loader.show();
        try {
            if (Constants.isNetworkAvailable(activity)) {
                new CallApi().handleData(activity, Constants.REMOVE_USER_SPIN_VALUE, map, new ResponseListener() {
                    @Override
                    public void onLoad(Object result) {
                        loader.dismiss();
                        Log.d("Ad_COunt", result.toString());
                        numberList.clear();
                        adapter.notifyDataSetChanged();

                    }

                    @Override
                    public void onError(Object error) {
                        loader.dismiss();
                        Log.d("AddCoinData", "onError: " + error.toString());
                    }
                });

            } else {
                loader.dismiss();
                Toast.makeText(activity, "Please Check Internet Connection", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Claims a coin amount. A status code of 1 marks the timer flag, clears the stored amounts and
     * shows the reward dialog; any other code shows the server's message.
     */
    private void callAddCoinApi(String title, String amount) {
        HashMap<String, String> map = new HashMap<>();
        map.put("title", title);
        map.put("amount", amount);
        loader.show();
        try {
            if (Constants.isNetworkAvailable(activity)) {
                new CallApi().handleData(activity, Constants.TAG_ADD_COIN, map, new ResponseListener() {
                    @Override
                    public void onLoad(Object result) {
                        loader.dismiss();
                        Gson gson = new Gson();
                        AdCoinPojo adCoinPojo = gson.fromJson(result.toString(), AdCoinPojo.class);
                        if (adCoinPojo.getStatus().getCode() == 1) {
                            String message = adCoinPojo.getStatus().getMessage();
                            sdata.setBoolean("SPIN_TIMER_CLICK", true);
                            callRemoveSpinValuesApi();
                            showRewardDialog(amount);

                        } else {
                            AlertDialog alertDialog = new AlertDialog.Builder(activity)
                                    .setMessage(adCoinPojo.getStatus().getMessage())
                                    .setPositiveButton("OK", (dialog, id) -> dialog.dismiss()
                                    ).
                                            create();
                            alertDialog.show();
                            // The dialog must be shown before getButton returns the positive
                            // button whose colour is changed here.
                            final Button okbutton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                            okbutton.setTextColor(Color.BLUE);
                        }

                    }

                    @Override
                    public void onError(Object error) {
                        loader.dismiss();
                        Log.d("AddCoinData", "onError: " + error.toString());
                        // Network or server errors are reported in a dialog, and the stored
                        // amounts are left untouched.
                        Constants.showErrorDialog(activity, error.toString());
                    }
                });

            } else {
                loader.dismiss();
                Toast.makeText(activity, "Please Check Internet Connection", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Releases every sound player still held; each field holds only the most recently created
     * player of its kind.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (s_player != null) {
            s_player.release();
        }
        if (player != null) {
            player.release();
        }
        if (jackpotPlayer != null) {
            jackpotPlayer.release();
        }
        if (r_player != null) {
            r_player.release();
        }
    }

    /**
     * Requests a Facebook interstitial and shows it as soon as it loads; closing it does the same
     * spin and jackpot bookkeeping as shown().
     */
    private void loadFbAds() {
        loader.show();
        InterstitialAd interstitialAd = new InterstitialAd(activity, activity.getResources().getString(R.string.fb_interstitial));
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                Log.d(TAG, "onInterstitialDisplayed: ");
                if (loader != null) {
                    loader.dismiss();
                }

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                Log.d(TAG, "onInterstitialDismissed: ");
                callAdCountApi();
                // Each closed ad while a jackpot segment is out adds one toward the three needed
                // to put one back.
                if (isCheck) {
                    sdata.setInt("SPIN_BCH_COUNTER", sdata.getInt("SPIN_BCH_COUNTER") + 1);
                }
                // On the third count, the value opposite removedSpecialValue rejoins the pool: 0
                // restores 10 and 10 restores 0. The counter then restarts and isCheck clears.
                if (sdata.getInt("SPIN_BCH_COUNTER") == 3) {
                    if (removedSpecialValue == 0) {
                        sdata.setInt("SPIN_BCH_COUNTER", 0);
                        givenList.add(10);
                        isCheck = false;
                    } else if (removedSpecialValue == 10) {
                        sdata.setInt("SPIN_BCH_COUNTER", 0);
                        givenList.add(0);
                        isCheck = false;
                    }
                }
                // Closing the ad grants a fresh set of three spins.
                sdata.setInt("SPIN_COUNTER", 0);
                binding.spinCount.setText("Spin: 3");
                loader.dismiss();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.d(TAG, "onError: " + adError.getErrorMessage() + adError.getErrorCode());
                if (loader != null) {
                    loader.dismiss();
                }
                Toast.makeText(activity, "Ad Not Available", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                if (loader != null) {
                    loader.dismiss();
                }
                Log.d(TAG, "onAdLoaded: ");
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.d(TAG, "onAdClicked: ");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d(TAG, "onLoggingImpression: ");
            }
        };
        interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener);
        interstitialAd.loadAd();

    }

    /**
     * AdInterface callback; onCreate passes this activity to RewardAdManeger. Apart from also
     * resetting the button to Spin Prizes, it matches the interstitial-dismiss handler.
     */
    @Override
    public void shown() {
        callAdCountApi();
        // Example: after a jackpot on 0, three ads raise SPIN_BCH_COUNTER to 3, and on the third,
        // segment 10 is added back to givenList.
        if (isCheck) {
            sdata.setInt("SPIN_BCH_COUNTER", sdata.getInt("SPIN_BCH_COUNTER") + 1);
        }
        if (sdata.getInt("SPIN_BCH_COUNTER") == 3) {
            if (removedSpecialValue == 0) {
                sdata.setInt("SPIN_BCH_COUNTER", 0);
                givenList.add(10);
                isCheck = false;
            } else if (removedSpecialValue == 10) {
                sdata.setInt("SPIN_BCH_COUNTER", 0);
                givenList.add(0);
                isCheck = false;
            }
        }
        // Resets the spin counter so that three more spins are available.
        sdata.setInt("SPIN_COUNTER", 0);
        binding.spinCount.setText("Spin: 3");
        binding.spinBtn.setText("Spin Prizes");
        binding.spinBtn.setBackground(activity.getDrawable(R.drawable.blue_bg));

    }

    /**
     * AdInterface callback when no reward ad can be shown; the spin counter stays unchanged, so
     * the next tap tries the ad again.
     */
    @Override
    public void failed() {
        Toast.makeText(activity, "Ad Not Available", Toast.LENGTH_SHORT).show();

    }

    /**
     * Uses layout_nospin as it is; the dialog cannot be cancelled, so its ok view is the only way
     * to close it.
     */
    private void showNoSpinDialog() {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(activity);
        View view = activity.getLayoutInflater().inflate(R.layout.layout_nospin, null);
        builder.setView(view);
        LayoutNospinBinding msgBinding = LayoutNospinBinding.bind(view);
        android.app.AlertDialog dialog = builder.create();
        dialog.setCancelable(false);
        // Transparent window background so only the layout's own drawn shape is visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        msgBinding.ok.setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Reuses the no-spin layout with ad wording; its ok view requests the reward ad and then
     * closes the dialog.
     */
    private void ShowAdDialog() {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(activity);
        View view = activity.getLayoutInflater().inflate(R.layout.layout_nospin, null);
        builder.setView(view);
        LayoutNospinBinding msgBinding = LayoutNospinBinding.bind(view);
        android.app.AlertDialog dialog = builder.create();
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        msgBinding.link.setText("Watch Ad and get 3 more spin ");
        msgBinding.txtBtn.setText("Watch Ad");
        msgBinding.ok.setOnClickListener(v -> {
            adManeger.showMopubRewardAd();
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Plays the opening sound once when the screen is created; onDestroy releases it.
     */
    private void playStartMusic() {
        s_player = MediaPlayer.create(activity, R.raw.two);
        s_player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        s_player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {

            }
        });
        s_player.start();
    }

    /**
     * Plays after each prize is added; the previous instance is released just before this is
     * called.
     */
    private void playRewardMusic() {
        r_player = MediaPlayer.create(activity, R.raw.three);
        r_player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        r_player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {

            }
        });
        r_player.start();
    }

    /**
     * Reuses the no-spin layout to show the claimed amount. Its ok view dismisses the dialog,
     * calls MainActivity.startTimeSW, and then leaves this screen through back navigation.
     */
    private void showRewardDialog(String coinsWon) {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(activity);
        View view = activity.getLayoutInflater().inflate(R.layout.layout_nospin, null);
        builder.setView(view);
        LayoutNospinBinding msgBinding = LayoutNospinBinding.bind(view);
        android.app.AlertDialog dialog = builder.create();
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        msgBinding.link.setText("Congratulations\n you won " + coinsWon + " LTC Litoshi's");
        msgBinding.ok.setOnClickListener(v -> {
            dialog.dismiss();
            MainActivity.startTimeSW();
            activity.onBackPressed();
        });
        dialog.show();
    }
}
