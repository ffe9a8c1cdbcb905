/*
 * Shows the user's redeem history as a paged list. redeemHistory fetches one page from
 * TAG_REDEEM_HISTORY into redeemHistoryList, which the adapter shares. Page 0 loads on creation
 * and on pull-to-refresh. Scrolling near the end sets isLoading, and once at least 40 entries are
 * present, LoadMore adds a null placeholder row, advances PAGE and requests the next page. The
 * response handler clears isLoading, removes the placeholder, and either appends the page or, for
 * an empty page, sets isDataAvailable to false so that LoadMore stops requesting.
 */
package com.alrozo.devgearslitecoin.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alrozo.devgearslitecoin.Utils.Constants;
import com.alrozo.devgearslitecoin.Utils.Loader;
import com.alrozo.devgearslitecoin.Utils.Sdata;
import com.alrozo.devgearslitecoin.adapter.RedeemHistoryAdapter;
import com.alrozo.devgearslitecoin.databinding.ActivityPaymentHistoryBinding;
import com.alrozo.devgearslitecoin.interfaces.ResponseListener;
import com.alrozo.devgearslitecoin.model.RedeemHistoryPojo;
import com.alrozo.devgearslitecoin.service.CallApi;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PaymentHistoryActivity extends AppCompatActivity {

    private ActivityPaymentHistoryBinding binding;
    private Activity activity;
    private Sdata storeUserData;
    private RedeemHistoryAdapter adapter;
    /**
     * Typed as Object so a null placeholder row can sit at the end while the next page loads.
     */
    private List<Object> redeemHistoryList = new ArrayList<>();
    /**
     * The number of rows from the end at which scrolling triggers a load; see the check in
     * onScrolled.
     */
    private int visibleThreshold = 1;
    private int visibleItemCount, totalItemCount, firstVisibleItem, AD_OFFSET, AD_INDEX;
    /**
     * isLoading blocks repeated triggers until onLoad clears it. isDataAvailable starts false and
     * becomes true only after a page returns entries.
     */
    private boolean isLoading, isLoadMoreRunning, isDataAvailable, isLastPage;
    /**
     * The page most recently requested: LoadMore increments it, and refresh resets it to 0.
     */
    private int PAGE = 0;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Reused for every request; only the "page" key is written, so each call overwrites the
     * previous page number.
     */
    private HashMap<String, String> map = new HashMap<>();

    Loader loader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPaymentHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;
        storeUserData = new Sdata(this);
        loader = new Loader(activity,false);
        linearLayoutManager = new LinearLayoutManager(activity);
        binding.recRedeemHistory.setLayoutManager(linearLayoutManager);
        adapter = new RedeemHistoryAdapter(activity, redeemHistoryList);
        binding.recRedeemHistory.setAdapter(adapter);

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        redeemHistory(PAGE);


        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Old rows are cleared and the adapter notified before page 0 is requested again;
                // the swipe spinner stops at once while the loader dialog shows progress.
                redeemHistoryList.clear();
                adapter.notifyDataSetChanged();
                PAGE = 0;
                binding.swipeRefresh.setRefreshing(false);
                redeemHistory(PAGE);
            }
        });

        binding.recRedeemHistory.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                visibleItemCount = recyclerView.getChildCount();
                // The item count includes the null placeholder while one is present.
                totalItemCount = recyclerView.getLayoutManager().getItemCount();
                firstVisibleItem = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                if (!isLoading) {
                    // Example: with 40 items, 8 attached children and the first fully visible item
                    // at 31, 40 - 8 = 32 <= 31 + 1, so the block runs.
                    if (totalItemCount - visibleItemCount <= firstVisibleItem + visibleThreshold) {

                        Log.d("size==", String.valueOf(redeemHistoryList.size()));
                        // With fewer than 40 entries, no further page is requested, yet isLoading
                        // is still set, so later scrolls do nothing until an onLoad clears it.
                        if (redeemHistoryList.size() >= 40) {
                            LoadMore();
                        }
                        isLoading = true;
                    }
                }
            }
        });

    }

    private void LoadMore() {

        // Once a page has come back empty, isDataAvailable is false and this method does nothing.
        if (isDataAvailable) {
            isLoadMoreRunning = true;
            // The placeholder goes at the end; with 40 entries it is inserted at index 40.
            redeemHistoryList.add(null);
            adapter.notifyItemInserted(redeemHistoryList.size() - 1);
            // PAGE is advanced before the request, so the request asks for the next page number.
            PAGE++;
            try {
                redeemHistory(PAGE);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    private void redeemHistory(int PAGE) {
        // The parameter shadows the PAGE field, so the callback's page-0 checks use the page this
        // call requested, not a value changed later.
        String pageNo = String.valueOf(PAGE);
        if (Constants.isNetworkAvailable(activity)) {
            loader.show();
            map.put("page",pageNo);

            AD_INDEX = 5;
            AD_OFFSET = 5;

            new CallApi().handleData(activity, Constants.TAG_REDEEM_HISTORY, map, new ResponseListener() {
                @Override
                public void onLoad(Object output) {
                    Log.d("PaymentHistory", "onLoad: " + output.toString());
                    loader.dismiss();
                    isLoading = false;
                    // LoadMore's null placeholder goes once its page has come.
                    if (redeemHistoryList.remove(null)) {
                        // After the removal, size equals the placeholder's old index; for example,
                        // 41 rows with null at 40 leave size 40, so item 40 is reported removed.
                        adapter.notifyItemRemoved(redeemHistoryList.size());
                    }
                    RedeemHistoryPojo redeemHistoryPojo = new Gson().fromJson(output.toString(), RedeemHistoryPojo.class);
                    if (redeemHistoryPojo.getStatus().getCode().equals("1")) {

                        // Page 0 fills the list anew, a further page is appended to it.
                        isDataAvailable = redeemHistoryPojo.getData().size() > 0;
                        if (isDataAvailable) {
                            if (PAGE == 0) {
                                redeemHistoryList.clear();
                            }
                            redeemHistoryList.addAll(redeemHistoryPojo.getData());
                            adapter.notifyDataSetChanged();
                        }

                        else if (PAGE == 0)
                        {
                            // An empty first page hides the refreshable list and shows the
                            // empty-state text. Status codes other than "1" and "0" change nothing.
                            binding.swipeRefresh.setVisibility(View.GONE);
                            binding.txtNoitem.setVisibility(View.VISIBLE);
                        }

                    } else if (redeemHistoryPojo.getStatus().getCode().equals("0")) {
                        Toast.makeText(activity, "" + redeemHistoryPojo.getStatus().getMessage(), Toast.LENGTH_SHORT).show();
                    }

                }

                @Override
                public void onError(Object output) {

                    loader.dismiss();
                    // Errors also remove the placeholder and dismiss the loader, so the list never
                    // keeps a loading row after a failed page.
                    if (redeemHistoryList.remove(null)) {
                        adapter.notifyItemRemoved(redeemHistoryList.size());
                    }
                }
            });

        } else {
            // With no network, the loader is never shown and only a toast appears.
            Toast.makeText(activity, "Check Internet Connection", Toast.LENGTH_SHORT).show();
        }

    }

}
