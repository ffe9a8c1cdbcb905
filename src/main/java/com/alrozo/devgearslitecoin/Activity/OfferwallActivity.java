/*
 * Hosts the offerwall screen. On creation it starts the Pollfish and BitLabs SDKs, gives BitLabs a
 * fixed set of tags, shows the balance, and hands AdGem the stored USER_ID as player metadata.
 * Button taps go through onClick, where each provider is first asked whether it has content to
 * show; if it has none, an error dialog or toast appears instead. The AdGem callback field is
 * registered in onCreate and unregistered in onDestroy, so the two calls must stay paired over the
 * activity's lifetime.
 */
package com.alrozo.devgearslitecoin.Activity;

import ai.bitlabs.sdk.BitLabsSDK;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.adgem.android.AdGem;
import com.adgem.android.OfferWallCallback;
import com.adgem.android.PlayerMetadata;
import com.alrozo.devgearslitecoin.R;
import com.alrozo.devgearslitecoin.Utils.Constants;
import com.alrozo.devgearslitecoin.Utils.Loader;
import com.alrozo.devgearslitecoin.Utils.Sdata;
import com.alrozo.devgearslitecoin.databinding.ActivityOfferwallBinding;
import com.pollfish.Pollfish;
import com.pollfish.builder.Params;
import com.pollfish.callback.PollfishClosedListener;
import com.pollfish.callback.PollfishOpenedListener;
import com.pollfish.callback.PollfishSurveyCompletedListener;
import com.pollfish.callback.PollfishSurveyNotAvailableListener;
import com.pollfish.callback.PollfishSurveyReceivedListener;
import com.pollfish.callback.PollfishUserNotEligibleListener;
import com.pollfish.callback.PollfishUserRejectedSurveyListener;
import com.pollfish.callback.SurveyInfo;

import java.util.HashMap;
import java.util.Map;

public class OfferwallActivity extends AppCompatActivity implements View.OnClickListener, PollfishSurveyReceivedListener, PollfishSurveyCompletedListener, PollfishUserNotEligibleListener, PollfishSurveyNotAvailableListener, PollfishOpenedListener, PollfishClosedListener, PollfishUserRejectedSurveyListener {

    public String TAG = "OfferwallActivity";

    private ActivityOfferwallBinding binding;
    /**
     * Local store read for the USER_ID key, which identifies the user to BitLabs and AdGem.
     */
    private Sdata sdata;
    private Loader loader;
    private Activity activity;

    /**
     * Set in onCreate through AdGem.get(); onDestroy and the adgem case in onClick both rely on it
     * being non-null.
     */
    private AdGem adGem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOfferwallBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;
        sdata = new Sdata(this);
        loader = new Loader(activity,false);

        // Both SDKs are initialized here, before any click listener is attached, so the
        // availability checks in onClick run against SDKs that have already been started.
        InitializePollfish();
        initBitLabs();

        // The tag values are constants, so every user gets my_tag "new_user" and is_premium true,
        // whatever is stored for them.
        Map<String, Object> tags = new HashMap<>();
        tags.put("my_tag", "new_user");
        tags.put("is_premium", true);
        BitLabsSDK.Companion.setTags(tags);

        binding.back.setOnClickListener(view -> onBackPressed());
        binding.playtime.setOnClickListener(this);
        binding.adgate.setOnClickListener(this);
        binding.pollFish.setOnClickListener(this);
        binding.adgem.setOnClickListener(this);
        binding.bitlabs.setOnClickListener(this);

        // Fetches the current balance and writes it into the amount view.
        Constants.callBalanceApi(activity,binding.amount);

        // AdGem gets the same USER_ID key that initBitLabs passes to BitLabs.
        PlayerMetadata playerMetadata=new PlayerMetadata.Builder()
                .id(sdata.getSstring("USER_ID"))
                .build();

        adGem=AdGem.get();

        // The callback field is initialized at its declaration, so it is already non-null when it
        // is registered here.
        adGem.registerOfferWallCallback(callback);
        adGem.setPlayerMetaData(playerMetadata);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The anonymous callback holds a reference to this activity, so it is removed here to keep
        // AdGem from reaching it after destruction.
        adGem.unregisterOfferWallCallback(callback);
    }

    private void initBitLabs(){
        // BitLabs is initialized with this activity as context, a token string and the stored
        // USER_ID as the user identifier.
        BitLabsSDK.Companion.init(
                activity,
                "YOUR_BITLABS_TOKEN",
                sdata.getSstring("USER_ID")
        );
    }

    /**
     * Each callback only logs a fixed message; neither the state nor the credited amount is logged
     * or applied to the balance in this class.
     */
    OfferWallCallback callback = new OfferWallCallback() {
        @Override
        public void onOfferWallStateChanged(int state) {
            Log.d("AdGemListener","onOfferWallStateChanged: ");
        }

        @Override
        public void onOfferWallReward(int credits) {
            Log.d("AdGemListener","onOfferWallReward: ");
        }

        @Override
        public void onOfferWallClosed() {
            Log.d("AdGemListener","onOfferWallClosed: ");
        }
    };

    private void InitializePollfish() {
        // The API key comes from string resources, and the request UUID is read through the static
        // Sdata.getString for the USER_ID key.
        String API_KEY = getResources().getString(R.string.poll_fish_api_key_rw);
        String requestUUID = Sdata.getString("USER_ID");

        // Reward mode and offerwall mode are both turned on for this Pollfish session.
        Params params = new Params.Builder(API_KEY)
                .requestUUID(requestUUID)
                .rewardMode(true)
                .offerwallMode(true)
                .build();

        Pollfish.initWith(activity, params);
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.adgem:

                // The offer wall opens only when AdGem reports it is ready; otherwise a dialog
                // says it is unavailable.
                if (adGem.isOfferWallReady()){
                    adGem.showOfferWall(activity);
                }
                else
                    Constants.showErrorDialog(activity,"OfferWall is not available");


                break;

            case R.id.pollFish:
                // Any exception from the presence check or from show is printed and swallowed, so
                // a Pollfish failure cannot crash the screen.
                try {
                    if (Pollfish.isPollfishPresent())
                        Pollfish.show();
                    else
                        Constants.showErrorDialog(activity,"Survey not available");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
                
            case R.id.bitlabs:
                // hasSurveys answers asynchronously through two lambdas: success opens BitLabs on
                // this activity, and error shows a short toast.
                BitLabsSDK.Companion.hasSurveys(
                        aBoolean -> BitLabsSDK.Companion.show(this), // surveys are available
                        throwable -> Toast.makeText(activity, "Survay not available", Toast.LENGTH_SHORT).show()
                );

                break;
        }

    }

    @Override
    public void onPollfishSurveyReceived(SurveyInfo surveyInfo) {

    }

    @Override
    public void onPollfishSurveyCompleted(SurveyInfo surveyInfo) {

    }

    @Override
    public void onUserNotEligible() {

    }

    @Override
    public void onPollfishSurveyNotAvailable() {

    }

    @Override
    public void onUserRejectedSurvey() {

    }

    @Override
    public void onPollfishOpened() {

    }

    @Override
    public void onPollfishClosed() {

    }
}
