/*
 * Shows the user's referral history. onCreate requests page 0 from GET_REFERAL_HISTORY, then sets
 * up a vertical RecyclerView whose ReferListAdapter shares referList. A status code of "1" with
 * entries replaces the list's contents; "1" with no entries hides the swipeRefresh container and
 * shows txtNoitem; "0" shows the server message as a toast. In the code shown, only page 0 is ever
 * requested.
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
import com.alrozo.devgearslitecoin.adapter.ReferListAdapter;
import com.alrozo.devgearslitecoin.databinding.ActivityReferalListBinding;
import com.alrozo.devgearslitecoin.interfaces.ResponseListener;
import com.alrozo.devgearslitecoin.model.ReferListModel;
import com.alrozo.devgearslitecoin.service.CallApi;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ReferalListActivity extends AppCompatActivity {
    private ActivityReferalListBinding binding;
    private Activity activity;
    private Sdata storeUserData;
    private ReferListAdapter adapter;
    private LinearLayoutManager linearLayoutManager;
    private HashMap<String, String> map = new HashMap<>();
    /**
     * Shared with ReferListAdapter; onLoad replaces its contents and then notifies the adapter.
     */
    private List<Object> referList = new ArrayList<>();
    private Loader loader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityReferalListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;
        storeUserData = new Sdata(this);
        loader = new Loader(activity,false);

        // The only call to referList in the code shown, so only the first page is fetched.
        referList(0);

        linearLayoutManager=new LinearLayoutManager(activity);
        binding.recReferalList.setLayoutManager(linearLayoutManager);
        adapter=new ReferListAdapter(activity,referList);
        binding.recReferalList.setAdapter(adapter);

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    private void referList(int PAGE) {

        // The page number travels as a string under the "page" key of the reused map.
        String pageNo = String.valueOf(PAGE);
        if (Constants.isNetworkAvailable(activity)) {
            loader.show();
            map.put("page",pageNo);

            new CallApi().handleData(activity, Constants.GET_REFERAL_HISTORY, map, new ResponseListener() {
                @Override
                public void onLoad(Object output) {

                    loader.dismiss();
                    Log.d("referalList", "onLoad: " + output.toString());
                    ReferListModel referListModel = new Gson().fromJson(output.toString(), ReferListModel.class);
                    if (referListModel.getStatus().getCode().equals("1")) {

                        if (referListModel.getData().size() > 0) {
                            // Clearing before addAll makes the list hold only the latest response,
                            // so a repeated load adds no duplicates.
                            referList.clear();
                            referList.addAll(referListModel.getData());
                            adapter.notifyDataSetChanged();
                        }

                        else
                        {
                            // An empty result hides the list area and shows the empty-state text
                            // instead.
                            binding.swipeRefresh.setVisibility(View.GONE);
                            binding.txtNoitem.setVisibility(View.VISIBLE);
                        }

                    } else if (referListModel.getStatus().getCode().equals("0")) {
                        // Status codes other than "1" and "0" change nothing on screen.
                        Toast.makeText(activity, "" + referListModel.getStatus().getMessage(), Toast.LENGTH_SHORT).show();
                    }

                }

                @Override
                public void onError(Object output) {

                    // On error, the loader is dismissed and the list keeps its earlier contents.
                    loader.dismiss();
                }
            });

        } else {
            // With no network, the loader is never shown and a toast is the only feedback.
            Toast.makeText(activity, "Check Internet Connection", Toast.LENGTH_SHORT).show();
        }
    }
}
