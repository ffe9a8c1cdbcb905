/*
 * Shows a list of number strings, giving each one a highlighted background when it reaches the
 * stored "BCH_MIN" threshold and the plain one otherwise. Taps are passed to the caller's onClick
 * callback with the row position, so the adapter does not act on a tap itself. callAddCoinApi
 * sends a title and amount and, on success, starts MainActivity's timer, sets the SPIN_TIMER_CLICK
 * flag and leaves the screen.
 */
package com.alrozo.devgearslitecoin.adapter;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.alrozo.devgearslitecoin.Activity.MainActivity;
import com.alrozo.devgearslitecoin.R;
import com.alrozo.devgearslitecoin.Utils.Constants;
import com.alrozo.devgearslitecoin.Utils.Loader;
import com.alrozo.devgearslitecoin.Utils.Sdata;
import com.alrozo.devgearslitecoin.databinding.LayoutSpinNumberBinding;
import com.alrozo.devgearslitecoin.interfaces.ResponseListener;
import com.alrozo.devgearslitecoin.model.AdCoinPojo;
import com.alrozo.devgearslitecoin.service.CallApi;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;

public class SpinAdapter extends RecyclerView.Adapter<SpinAdapter.ViewHolder> {
    private Activity activity;
    private List<String> numberList;
    private Loader loader;
    private onClick onClick;
    private Sdata sdata;
    /**
     * Re-read from storage on every bind, so a changed BCH_MIN applies to rows bound after the
     * change.
     */
    private int min;

    public SpinAdapter(Activity activity, List<String> numberList, onClick onClick) {
        this.activity = activity;
        this.numberList = numberList;
        loader = new Loader(activity, false);
        this.onClick = onClick;
        sdata = new Sdata(activity);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_spin_number, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        String no = numberList.get(position);
        holder.binding.txtNo.setText(no);

        // Both the stored threshold and the row text must be plain integer text, or parseInt
        // throws. With a threshold of 5, rows "5" and "7" get g_number_bg and "3" gets numberbg.
        min = Integer.parseInt(sdata.getSstring("BCH_MIN"));

        if (Integer.parseInt(no) >= min) {
            holder.binding.txtNo.setBackground(activity.getDrawable(R.drawable.g_number_bg));
        } else {
            holder.binding.txtNo.setBackground(activity.getDrawable(R.drawable.numberbg));
        }

        holder.binding.linLuckyNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured at bind time together with the tapped view; what a
                // tap does is up to the callback.
                onClick.onItemClick(position, v);
            }
        });
    }

    @Override
    public int getItemCount() {
        return numberList.size();
    }

    /**
     * Implemented by the caller to receive row taps.
     */
    public interface onClick {
        void onItemClick(int position, View view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public LayoutSpinNumberBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = LayoutSpinNumberBinding.bind(itemView);
        }
    }

    /**
     * Sends a title and amount. An integer status code of 1 in the response counts as success, and
     * any other code shows the server message in a dialog.
     */
    private void callAddCoinApi(String title, String amount) {
        HashMap<String, String> map = new HashMap<>();
        map.put("title", title);
        map.put("amount", amount);
        loader.show();
        try {
            // With no network, no request is sent: the loader is dismissed and a toast is shown.
            if (Constants.isNetworkAvailable(activity)) {
                new CallApi().handleData(activity, Constants.TAG_ADD_COIN, map, new ResponseListener() {
                    @Override
                    public void onLoad(Object response) {
                        loader.dismiss();
                        AdCoinPojo pojo = new Gson().fromJson(response.toString(), AdCoinPojo.class);
                        if (pojo.getStatus().getCode() == 1) {
                            String message = pojo.getStatus().getMessage();
                            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                            // On success the timer is started and SPIN_TIMER_CLICK set before the
                            // screen is left through onBackPressed.
                            MainActivity.startTimeSW();
                            sdata.setBoolean("SPIN_TIMER_CLICK", true);
                            activity.onBackPressed();
                        } else {
                            androidx.appcompat.app.AlertDialog alertDialog = new androidx.appcompat.app.AlertDialog.Builder(activity)
                                    .setMessage(pojo.getStatus().getMessage())
                                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    }).create();
                            alertDialog.show();
                            // getButton returns the button only after show(), so the colour is
                            // applied once the dialog is on screen.
                            alertDialog.getButton(androidx.appcompat.app.AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLUE);
                        }
                    }

                    @Override
                    public void onError(Object error) {
                        // Errors are only logged; the user sees no message.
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
}
