/*
 * Lists the payment options the user can redeem. onCreate shows the balance, requests the options
 * from the TAG_REDEEM_OPTION endpoint, and binds a vertical RecyclerView whose adapter wraps
 * arrayList. The response handler reads the status twice: first as raw JSON to catch code "0",
 * then through Gson, where code "1" appends the returned entries to arrayList and notifies the
 * adapter. The loader is shown before the request and dismissed on success, on error and when
 * there is no network.
 */
package com.alrozo.devgearslitecoin.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alrozo.devgearslitecoin.Utils.Constants;
import com.alrozo.devgearslitecoin.Utils.Loader;
import com.alrozo.devgearslitecoin.Utils.Sdata;
import com.alrozo.devgearslitecoin.adapter.PaymentOptionAdapter;
import com.alrozo.devgearslitecoin.databinding.ActivityPThresholdBinding;
import com.alrozo.devgearslitecoin.interfaces.ResponseListener;
import com.alrozo.devgearslitecoin.model.PaymentOptionModel;
import com.alrozo.devgearslitecoin.service.CallApi;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class P_ThresholdActivity extends AppCompatActivity {

    private ActivityPThresholdBinding binding;

    private Activity activity;
    private Loader loader;

    private Sdata sdata;
    /**
     * Shared with PaymentOptionAdapter, so adding to this list and then notifying the adapter is
     * how new rows appear.
     */
    private ArrayList<PaymentOptionModel.DataBean> arrayList = new ArrayList<>();
    private PaymentOptionAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPThresholdBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        activity = this;
        loader = new Loader(this, false);
        sdata = new Sdata(activity);

        callPaymentOptionsApi();

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        Constants.callBalanceApi(activity, binding.amount);

        binding.recOptions.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new PaymentOptionAdapter(activity, arrayList);
        binding.recOptions.setAdapter(adapter);

    }

    private void callPaymentOptionsApi() {
        // The map is left empty, so the request carries no parameters.
        HashMap<String, String> map = new HashMap<>();
        loader.show();
        try {
            // With no network, the loader is dismissed, a toast is shown and no request is made.
            if (Constants.isNetworkAvailable(activity)) {
                new CallApi().handleData(activity, Constants.TAG_REDEEM_OPTION, map, new ResponseListener() {
                    @Override
                    public void onLoad(Object output) throws JSONException {
                        loader.dismiss();
                        Log.d("options", output.toString());
                        // A response with no "status" object makes getJSONObject throw
                        // JSONException, which onLoad declares.
                        JSONObject jsonObject = new JSONObject(output.toString());
                        JSONObject status = jsonObject.getJSONObject("status");

                        // Code "0" shows the server's message in a dialog; any other code goes on
                        // to the Gson parse below.
                        if (status.getString("code").equals("0")) {
                            String message = status.getString("message");
                            Constants.showErrorDialog(activity, message);
                        } else {
                            PaymentOptionModel optionModel = new Gson().fromJson(output.toString(), PaymentOptionModel.class);
                            // Only code "1" fills the list; for example, code "2" shows the status
                            // message in a dialog and adds nothing.
                            if (optionModel.getStatus().getCode().equals("1")) {
                                // Entries are appended rather than replaced; in the code shown,
                                // the request runs once per onCreate.
                                arrayList.addAll(optionModel.getData());
                                adapter.notifyDataSetChanged();
                            } else {
                                Constants.showErrorDialog(activity, optionModel.getStatus().getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Object output) {
                        loader.dismiss();
                        // Errors are only logged, so the list keeps whatever it held before.
                        Log.d("AddCoinData", "onError: " + output.toString());
                    }
                });
            } else {
                loader.dismiss();
                Toast.makeText(activity, "Please Check Internet Connection", Toast.LENGTH_SHORT).show();
            }
        } catch ( Exception e )
        {
            // Exceptions from the network check or from setting up the request are printed and
            // otherwise ignored.
            e.printStackTrace();
        }
    }
}
