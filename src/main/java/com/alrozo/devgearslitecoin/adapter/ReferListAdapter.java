/*
 * Shows each referred user's email and wallet id in an item_refer row, reading entries from the
 * caller's list by position.
 */
package com.alrozo.devgearslitecoin.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alrozo.devgearslitecoin.R;
import com.alrozo.devgearslitecoin.databinding.ItemReferBinding;
import com.alrozo.devgearslitecoin.model.ReferListModel;

import java.util.List;

public class ReferListAdapter extends RecyclerView.Adapter<ReferListAdapter.ViewHolder> {

    /**
     * Typed as Object, but every item must be a non-null ReferListModel.DataBean, since
     * onBindViewHolder casts it and reads from it without a check.
     */
    private List<Object> referList;
    private Activity activity;


    public ReferListAdapter(Activity activity, List<Object> referList) {
        this.activity = activity;
        this.referList = referList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_refer, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The cast fails for any other item type, and a null item fails on the getEmail call
        // below.
        ReferListModel.DataBean dataBean = (ReferListModel.DataBean) referList.get(position);
        holder.binding.mail.setText(dataBean.getEmail());
        holder.binding.walletId.setText(dataBean.getWallet_id());
    }

    @Override
    public int getItemCount() {
        return referList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ItemReferBinding binding;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemReferBinding.bind(itemView);
        }
    }
}
