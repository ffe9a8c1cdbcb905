/*
 * Lists payout amounts as tappable "<amount> LTC" rows and turns a tap into a payout request. When
 * a wallet id is already stored, the tap calls makePaymentReq at once. Otherwise it remembers the
 * amount and method and opens showWalletDialog. Submitting the dialog calls
 * callCompeleteProfileApi, which on success stores the address locally and then sends the payout
 * with the remembered values. Both requests share one Loader, which is shown before each call and
 * dismissed in its callbacks.
 */
package com.alrozo.devgearslitecoin.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alrozo.devgearslitecoin.R;
import com.alrozo.devgearslitecoin.Utils.Constants;
import com.alrozo.devgearslitecoin.Utils.Loader;
import com.alrozo.devgearslitecoin.Utils.Sdata;
import com.alrozo.devgearslitecoin.databinding.ItemPThresholdBinding;
import com.alrozo.devgearslitecoin.databinding.RegisterDialogBinding;
import com.alrozo.devgearslitecoin.interfaces.ResponseListener;
import com.alrozo.devgearslitecoin.model.CompeleteProfilePojo;
import com.alrozo.devgearslitecoin.model.PaymentOptionModel;
import com.alrozo.devgearslitecoin.service.CallApi;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentOptionAdapter extends RecyclerView.Adapter<PaymentOptionAdapter.ViewHolder> {

    /**
     * After the constructor runs, this holds the caller's list itself, so the empty list created
     * here is replaced. Each row reads its amount from it by position.
     */
    ArrayList<PaymentOptionModel.DataBean> arrayList = new ArrayList<>();
    private Activity activity;
    /**
     * Parameters for makePaymentReq only. They are cleared before each request so no key from an
     * earlier call remains; callCompeleteProfileApi builds its own local map instead.
     */
    private HashMap<String, String> map = new HashMap<>();
    private Loader loader;
    private Sdata sdata;
    /**
     * Written on every row tap and read by callCompeleteProfileApi after a wallet save, so the
     * payout uses the most recently tapped row. Both are null before any tap.
     */
    private String selectedMethod, selectedAmount;

    public PaymentOptionAdapter(Activity activity, ArrayList<PaymentOptionModel.DataBean> arrayList) {
        this.activity = activity;
        this.arrayList = arrayList;
        loader = new Loader(activity, false);
        sdata = new Sdata(activity);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_p_threshold, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // Amount text with a fixed suffix, e.g. an amount of "0.5" shows as "0.5 LTC".
        holder.binding.txt.setText(arrayList.get(position).getAmount() + " LTC");

        holder.binding.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stored wallet id counts as missing when it is empty or holds the text
                // "null"; only then is the dialog shown.
                if (Sdata.getString("WALLET_ID").isEmpty() || Sdata.getString("WALLET_ID").equals("") || Sdata.getString("WALLET_ID").equals("null")) {
                    // remembered so the payment can be sent once the wallet address is saved
                    selectedMethod = "LTC";
                    selectedAmount = arrayList.get(position).getAmount();
                    showWalletDialog();
                } else {
                    // Sends at once. selectedMethod and selectedAmount are still updated, so a later
                    // wallet save reuses the last tapped amount.
                    makePaymentReq(arrayList.get(position).getAmount(), "LTC");
                    selectedMethod = "LTC";
                    selectedAmount = arrayList.get(position).getAmount();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemPThresholdBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            binding = ItemPThresholdBinding.bind(itemView);
        }
    }

    /**
     * Sends the amount, the method and the stored WALLET_ID as "detail". The id is read when this
     * runs, which is why callCompeleteProfileApi saves the new address first. A status code of "1"
     * closes the screen through onBackPressed, and the server message is toasted for every code.
     */
    private void makePaymentReq(String amount, String method) {
        loader.show();
        map.clear();
        map.put("amount", amount);
        map.put("detail", sdata.getSstring("WALLET_ID"));
        map.put("method", method);

        new CallApi().handleData(activity, Constants.TAG_MAKE_REQ, map, new ResponseListener() {
            @Override
            public void onLoad(Object response) {
                loader.dismiss();
                Log.d("Payment", response.toString());
                try {
                    JSONObject object = new JSONObject(response.toString());
                    // Expects a "status" object with "code" and "message". If either is missing,
                    // the JSONException is caught below and only printed, with the loader already
                    // dismissed.
                    JSONObject status = object.getJSONObject("status");
                    String code = status.getString("code");
                    String message = status.getString("message");

                    if (code.equals("1")) {
                        Log.d("Payment", "onLoad: " + message);
                        activity.onBackPressed();
                    }
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Object error) {
                loader.dismiss();
                Constants.showErrorDialog(activity, error.toString());
            }
        });
    }

    /**
     * Collects a wallet address in a non-cancelable dialog, so it closes only through skip or a
     * non-empty submit. Skip sends nothing. Submit starts the profile request and dismisses the
     * dialog at once, without waiting for the result.
     */
    private void showWalletDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = activity.getLayoutInflater().inflate(R.layout.register_dialog, null);
        builder.setView(view);
        RegisterDialogBinding binding = RegisterDialogBinding.bind(view);
        AlertDialog dialog = builder.create();
        dialog.setCancelable(false);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding.title.setText("Wallet Adderss");
        binding.text1.setText("Enter the LTC Wallet address in which you want to transfer your winning amount!");
        binding.edttxt.setHint("Enter your wallet address");
        binding.skip.setOnClickListener(view1 -> dialog.dismiss());
        binding.submit.setOnClickListener(view12 -> {
            // Only an exactly empty field is rejected, so an address made of spaces is submitted.
            if (binding.edttxt.getText().toString().equals("")) {
                Toast.makeText(activity, "wallet id cant empty", Toast.LENGTH_SHORT).show();
            } else {
                callCompeleteProfileApi("wallet_id", binding.edttxt.getText().toString());
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Saves one profile field, sending the name as "type" and the text as "values". A status code
     * of "0" shows the server message. Otherwise the body is parsed again with Gson: an integer
     * code of 1 saves the wallet id and sends the payout, and any other code shows the parsed
     * message.
     */
    private void callCompeleteProfileApi(String type, String value) {
        HashMap<String, String> map = new HashMap<>();
        map.put("type", type);
        map.put("values", value);
        loader.show();
        try {
            new CallApi().handleData(activity, Constants.TAG_COMPLETE_PROFILE, map, new ResponseListener() {
                @Override
                public void onLoad(Object response) throws JSONException {
                    loader.dismiss();
                    Log.d("TAG", "onLoad: " + response);
                    JSONObject object = new JSONObject(response.toString());
                    JSONObject status = object.getJSONObject("status");
                    String code = status.getString("code");
                    if (code.equals("0")) {
                        String message = status.getString("message");
                        Constants.showErrorDialog(activity, message);
                    } else {
                        CompeleteProfilePojo pojo = new Gson().fromJson(response.toString(), CompeleteProfilePojo.class);
                        if (pojo.getStatus().getCode() == 1) {
                            // Stored before makePaymentReq, which reads WALLET_ID for its "detail"
                            // field.
                            sdata.setString("WALLET_ID", value);
                            makePaymentReq(selectedAmount, selectedMethod);
                        } else {
                            Constants.showErrorDialog(activity, pojo.getStatus().getMessage());
                        }
                    }
                }

                @Override
                public void onError(Object error) {
                    loader.dismiss();
                    Log.d("TAG", "onError: " + error);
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

}
