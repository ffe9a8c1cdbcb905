/*
 * Fills each payment history row from a redeem entry: amount, date, an "id - detail" title and the
 * transaction id. The status code chooses the label, its colour and whether the transaction id and
 * link show. Tapping the link opens the entry's payment link through an ACTION_VIEW intent.
 */
package com.alrozo.devgearslitecoin.adapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alrozo.devgearslitecoin.R;
import com.alrozo.devgearslitecoin.databinding.ItemPaymentHistoryBinding;
import com.alrozo.devgearslitecoin.model.RedeemHistoryPojo;

import java.util.List;

/**
 * Shows redeem history rows. The list is typed as Object, but every item is treated as
 * RedeemHistoryPojo.DataBean, and a null one as an empty placeholder row.
 */
public class RedeemHistoryAdapter extends RecyclerView.Adapter {

    /**
     * Owned by the caller and read by position; any non-null item that is not a
     * RedeemHistoryPojo.DataBean fails the cast in onBindViewHolder.
     */
    private List<Object> redeemHistoryList;
    private Activity activity;
    private static final int AD_VIEW_ITEM = 1;
    private static final int VIEW_ITEM = 2;

    public RedeemHistoryAdapter(Activity activity, List<Object> redeemHistoryList){
        this.activity = activity;
        this.redeemHistoryList = redeemHistoryList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored, so every row, including a null placeholder, uses the payment
        // history layout and RHViewHolder; that is what makes the holder cast in onBindViewHolder
        // hold.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_payment_history, parent, false);
        return new RHViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            RHViewHolder rhHolder = (RHViewHolder) holder;
            RedeemHistoryPojo.DataBean dataBean = (RedeemHistoryPojo.DataBean) redeemHistoryList.get(position);
            // The null placeholder of a page still loading is an empty row.
            holder.itemView.setVisibility(dataBean == null ? View.INVISIBLE : View.VISIBLE);
            // Returning early leaves a recycled row's old texts in place; INVISIBLE hides them
            // while keeping the row's space.
            if (dataBean == null) {
                return;
            }
            rhHolder.binding.tvAmount.setText(dataBean.getAmount());
            rhHolder.binding.tvDate.setText(dataBean.getCreated_date());
            // e.g. an id of 12 and a detail of "abc" give "12 - abc".
            rhHolder.binding.tvTitle.setText(dataBean.getId() + " - " + dataBean.getDetail());
            rhHolder.binding.transactionId.setText("Transaction Id - " + dataBean.getTransaction_id());

            // Status "0" is Pending, "1" Success and "2" Failed, and only Success shows the
            // transaction id and link. Any other value leaves the label, colour and visibility as
            // the recycled view had them. getStatus() must be non-null, since equals is called on
            // it.
            if (dataBean.getStatus().equals("0")) {
                rhHolder.binding.status.setText("Pending");
                rhHolder.binding.status.setTextColor(activity.getResources().getColor(R.color.redeem_pending));
                rhHolder.binding.transactionLink.setVisibility(View.GONE);
                rhHolder.binding.transactionId.setVisibility(View.GONE);
            } else if (dataBean.getStatus().equals("1")) {
                rhHolder.binding.status.setText("Success");
                rhHolder.binding.status.setTextColor(activity.getResources().getColor(R.color.redeem_success));
                rhHolder.binding.transactionLink.setVisibility(View.VISIBLE);
                rhHolder.binding.transactionId.setVisibility(View.VISIBLE);
            } else if (dataBean.getStatus().equals("2")) {
                rhHolder.binding.status.setText("Failed");
                rhHolder.binding.status.setTextColor(activity.getResources().getColor(R.color.redeem_failed));
                rhHolder.binding.transactionLink.setVisibility(View.GONE);
                rhHolder.binding.transactionId.setVisibility(View.GONE);
            }

            // Set on every bind so the listener uses this row's entry rather than one from an
            // earlier binding of the recycled view.
            rhHolder.binding.transactionLink.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String url = dataBean.getPayment_link();
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(url));
                    activity.startActivity(i);
                }
            });
    }

    @Override
    public int getItemCount() {
        return redeemHistoryList.size();
    }

    private class RHViewHolder extends RecyclerView.ViewHolder{

        ItemPaymentHistoryBinding binding;

        public RHViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemPaymentHistoryBinding.bind(itemView);
        }
    }
}
