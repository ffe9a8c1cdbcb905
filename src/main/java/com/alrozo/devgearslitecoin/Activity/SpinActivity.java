/*
 * Runs a daily spin wheel that allows three spins per day before a tap shows a rewarded ad
 * instead. Each tap takes a random slot from a 24-slot pool and removes it, so a slot cannot come
 * up twice while this screen lives. It then plays a two-stage rotation. Only when the final
 * rotation ends is the slot turned into a coin amount, which is added to the list shown in the
 * grid. SharedPreferences values in Sdata persist the spin counters and the last-reset date, and
 * runOnceADay clears them when the date changes.
 */
package com.alrozo.devgearslitecoin.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alrozo.devgearslitecoin.Ads.AdInterface;
import com.alrozo.devgearslitecoin.Ads.RewardAdManeger;
import com.alrozo.devgearslitecoin.R;
import com.alrozo.devgearslitecoin.Utils.Constants;
import com.alrozo.devgearslitecoin.Utils.Loader;
import com.alrozo.devgearslitecoin.Utils.Sdata;
import com.alrozo.devgearslitecoin.adapter.SpinAdapter;
import com.alrozo.devgearslitecoin.databinding.ActivitySpinBinding;
import com.alrozo.devgearslitecoin.interfaces.ResponseListener;
import com.alrozo.devgearslitecoin.service.CallApi;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

public class SpinActivity extends AppCompatActivity implements AdInterface {

    private String TAG = "SpinActivity";
    private ActivitySpinBinding binding;
    private Activity activity;
    private Sdata sdata;
    private Loader loader;
    private RewardAdManeger adManeger;
    private SpinAdapter adapter;
    /**
     * Pool of wheel slots still available. onCreate fills it with 0..23, and each spin removes the
     * slot it draws, so it shrinks by one per spin.
     */
    private ArrayList<Integer> givenList = new ArrayList<>();
    /**
     * Coin amounts won on this screen, as strings, in spin order. The adapter shows the same list,
     * so appending here and notifying the adapter adds a grid cell.
     */
    private List<String> numberList = new ArrayList<>();

    /**
     * Holds the prize of the spin that just finished. It is written by the animation-end switch
     * and then appended to numberList.
     */
    private String coins;
    /**
     * Set only when slot 0 or 10 is drawn. specialPrize keeps its default of 0 until then, so it
     * is only meaningful while isCheck is true.
     */
    private boolean isCheck = false;
    private int specialPrize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySpinBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        activity = this;
        sdata = new Sdata(this);
        loader = new Loader(activity, false);
        adManeger = new RewardAdManeger(activity, this);
        // Must run after the binding is inflated, because it writes spinCount. It must also run
        // before the counter is read for the label below, so that a new day shows three spins.
        runOnceADay();
        sdata = new Sdata(activity);

        Constants.callBalanceApi(activity, binding.amount);
        binding.listItem.setLayoutManager(new GridLayoutManager(activity, 5));
        adapter = new SpinAdapter(activity, numberList, new SpinAdapter.onClick() {
            @Override
            public void onItemClick(int pos, View view) {

            }
        });
        binding.listItem.setAdapter(adapter);
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Twenty-four slots of 15 degrees each make a full 360-degree wheel.
        for (int i = 0; i < 24; i++) {
            givenList.add(i);
        }
        // Remaining spins are 3 minus the stored counter, e.g. a counter of 1 shows "Spin: 2".
        binding.spinCount.setText("Spin: " + (3 - sdata.getInt("SPIN_COUNTER")));

        binding.spinBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Random random = new Random();
                int counter = sdata.getInt("SPIN_COUNTER");
                // The counter is saved before the animation starts, so every tap counts against
                // the daily limit of three.
                if (counter < 3) {
                    sdata.setInt("SPIN_COUNTER", counter + 1);
                    int spincount = 3 - sdata.getInt("SPIN_COUNTER");
                    binding.spinCount.setText("Spin: " + spincount);

                    // Picks a random position in the current pool and removes it. For example,
                    // with 24 entries and index 5 the slot is 5, and the pool drops to 23 entries.
                    int random_index = random.nextInt(givenList.size());
                    int randomNumber = givenList.get(random_index);
                    givenList.remove(random_index);
                    spinNow(randomNumber);

                    // These flags are set after spinNow returns. The rotation listener reads
                    // specialPrize only when the animation ends on a later frame, so it sees these
                    // values.
                    if (randomNumber == 0) {
                        isCheck = true;
                        specialPrize = 0;
                    } else if (randomNumber == 10) {
                        isCheck = true;
                        specialPrize = 10;
                    }
                } else {
                    // After three spins a tap shows a rewarded ad. This activity is passed as the
                    // AdInterface, so it receives the shown() and failed() callbacks.
                    adManeger.showMopubRewardAd();
                }
            }
        });
    }

    /**
     * Compares the stored date string with today's formatted date. If they differ, both counters
     * are reset to 0 and the label to three spins. On the same day nothing changes.
     */
    public void runOnceADay() {
        String last_date = Sdata.getString("spin_last_date");
        if (!getTodayDateString().equals(last_date)) {
            sdata.setString("spin_last_date", getTodayDateString());
            sdata.setInt("SPIN_COUNTER", 0);
            sdata.setInt("SPIN_BCH_COUNTER", 0);
            binding.spinCount.setText("Spin: 3");
        }
    }

    /**
     * SimpleDateFormat without an explicit locale or zone uses the device defaults, so the day
     * boundary follows the device clock.
     */
    private static String getTodayDateString() {
        DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");
        Date todayDate = new Date();
        System.out.println(dateFormat.format(todayDate));
        return dateFormat.format(todayDate);
    }

    /**
     * Plays R.anim.spin_rotate first; its end starts the computed rotation. The prize is set only
     * when that second rotation ends.
     */
    private void spinNow(int randomNumber) {

        // Each wheel slot spans 15 degrees; stop on the chosen slot
        final RotateAnimation rotate = new RotateAnimation(0, 360 - (15 * randomNumber), Animation.RELATIVE_TO_SELF, 0.50f, Animation.RELATIVE_TO_SELF, 0.50f);
        // Higher slots turn less and stop sooner. Slot 4 turns 300 degrees in (24-4)*15+1000 =
        // 1300 ms, slot 0 turns 360 degrees in 1360 ms, and slot 23 turns 15 degrees in 1015 ms.
        rotate.setDuration((24 - randomNumber) * 15 + 1000);
        rotate.setInterpolator(new DecelerateInterpolator());
        // Keeps the wheel at its final angle so the chosen slot stays shown instead of snapping
        // back.
        rotate.setFillAfter(true);
        binding.spinWheel.setDrawingCacheEnabled(true);
        RotateAnimation spinStartAnimation = (RotateAnimation) AnimationUtils.loadAnimation(binding.getRoot().getContext(), R.anim.spin_rotate);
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
                // Every slot 0..23 has a case, so each value that can be drawn from the pool sets
                // coins before it is appended.
                switch (randomNumber) {
                    case 0:
                    case 10:

                        // Winning slot 0 withdraws slot 10 from the pool, and winning 10 withdraws
                        // 0. This keeps the other special slot out of the remaining spins on this
                        // screen.
                        for (int i = 0; i < givenList.size(); i++) {

                            if (specialPrize == 0) {
                                if (givenList.get(i).equals(10)) {

                                    givenList.remove(i);
                                }
                            } else if (specialPrize == 10) {
                                if (givenList.get(i).equals(0)) {

                                    givenList.remove(i);
                                }
                            }

                        }
                        Random random = new Random();
                        // nextInt(901) returns 0..900, so the special prize ranges from 400 to
                        // 1300 inclusive.
                        int coin = random.nextInt(901) + 400;
                        coins = String.valueOf(coin);
                        break;
                    case 1:
                        coins = "40";
                        break;
                    case 2:
                        coins = "65";
                        break;
                    case 3:
                        coins = "80";
                        break;
                    case 4:
                        coins = "100";
                        break;
                    case 5:
                        coins = "55";
                        break;
                    case 6:
                        coins = "140";
                        break;
                    case 7:
                        coins = "110";
                        break;
                    case 8:
                        coins = "240";
                        break;
                    case 9:
                        coins = "45";
                        break;
                    case 11:
                        coins = "210";
                        break;
                    case 12:
                        coins = "112";
                        break;
                    case 13:
                        coins = "75";
                        break;
                    case 14:
                        coins = "95";
                        break;
                    case 15:
                        coins = "115";
                        break;
                    case 16:
                        coins = "150";
                        break;
                    case 17:
                        coins = "200";
                        break;
                    case 18:
                        coins = "175";
                        break;
                    case 19:
                        coins = "250";
                        break;
                    case 20:
                        coins = "190";
                        break;
                    case 21:
                        coins = "165";
                        break;
                    case 22:
                        coins = "125";
                        break;
                    case 23:
                        coins = "130";
                        break;

                }
                numberList.add(coins);
                // Redraws the whole grid so the new amount appears as the last cell.
                adapter.notifyDataSetChanged();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                    }
                }, 300);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        binding.spinWheel.startAnimation(spinStartAnimation);
    }

    private void loadFbAds() {
        loader.show();
        InterstitialAd interstitialAd = new InterstitialAd(activity, activity.getResources().getString(R.string.fb_interstitial));
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                Log.d(TAG, "onInterstitialDisplayed: ");
                if (loader != null)
                    loader.dismiss();
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                Log.d(TAG, "onInterstitialDismissed: ");
                callAdCountApi();
                if (isCheck)
                    sdata.setInt("SPIN_BCH_COUNTER", sdata.getInt("SPIN_BCH_COUNTER") + 1);

                if (sdata.getInt("SPIN_BCH_COUNTER") == 3) {

                    if (specialPrize == 0) {
                        sdata.setInt("SPIN_BCH_COUNTER", 0);
                        givenList.add(10);
                        isCheck = false;
                    } else if (specialPrize == 10) {
                        sdata.setInt("SPIN_BCH_COUNTER", 0);
                        givenList.add(0);
                        isCheck = false;
                    }
                }
                sdata.setInt("SPIN_COUNTER", 0);
                binding.spinCount.setText("Spin: 3");
                loader.dismiss();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.d(TAG, "onError: " + adError.getErrorMessage() + adError.getErrorCode());
                if (loader != null)
                    loader.dismiss();
                Toast.makeText(activity, "Ad Not Available", Toast.LENGTH_SHORT).show();
            }


            @Override
            public void onAdLoaded(Ad ad) {
                if (loader != null)
                    loader.dismiss();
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

    private void callAdCountApi() {
        HashMap<String, String> map = new HashMap<>();
        loader.show();
        try {
            if (Constants.isNetworkAvailable(activity)) {
                new CallApi().handleData(activity, Constants.GET_ADS_CLICK_COUNT, map, new ResponseListener() {
                    @Override
                    public void onLoad(Object response) {
                        loader.dismiss();
                        Log.d("Ad_COunt", response.toString());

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

    @Override
    public void shown() {
        Toast.makeText(activity, "Shown", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void failed() {
        Toast.makeText(activity, "Failed", Toast.LENGTH_SHORT).show();
    }
}
