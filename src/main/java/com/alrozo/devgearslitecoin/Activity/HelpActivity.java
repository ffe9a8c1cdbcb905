/*
 * Help screen with eight rows. Tapping a row either opens a web page in whatever app handles
 * ACTION_VIEW or starts HelpDetailActivity with a fixed answer text. The activity itself is the
 * click listener for every row and routes by view id, while the back button just calls
 * onBackPressed. Answer texts travel as a string extra whose key is the text field, the same key
 * HelpDetailActivity reads.
 */
package com.alrozo.devgearslitecoin.Activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.alrozo.devgearslitecoin.R;
import com.alrozo.devgearslitecoin.databinding.ActivityHelpBinding;

public class HelpActivity extends AppCompatActivity implements View.OnClickListener {


    private ActivityHelpBinding binding;
    /**
     * Holds the most recently chosen answer; each case overwrites it before building its intent.
     */
    private String detail;
    /**
     * Extra key that HelpDetailActivity repeats by value, so changing it here alone leaves the
     * detail screen empty.
     */
    private String  text = "text";
    private Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHelpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        activity = this;

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // All eight rows share this activity's onClick, which tells them apart by id.
        binding.case1.setOnClickListener(this);
        binding.case2.setOnClickListener(this);
        binding.case3.setOnClickListener(this);
        binding.case4.setOnClickListener(this);
        binding.case5.setOnClickListener(this);
        binding.case6.setOnClickListener(this);
        binding.case7.setOnClickListener(this);
        binding.case8.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Rows 1, 5, 7 and 8 open external pages, and rows 2, 3, 4 and 6 show local text; any
        // other id does nothing.
        switch (v.getId()) {

            case R.id.case1:
                // ACTION_VIEW with a web address lets the system choose a browser or another app
                // that handles it.
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("https://www.sample-faucet.example/ltc/whenismynextpayout.html"));
                startActivity(i);
                break;

            case R.id.case2:
                // The whole answer is passed in the intent, and HelpDetailActivity only displays
                // it.
                detail = "No Transactions found. \nWe pay accounts with 50,000 Litoshi or more, every Tuesday's.";
                Intent case2 = new Intent(activity,HelpDetailActivity.class);
                case2.putExtra(text,detail);
                startActivity(case2);
                break;

            case R.id.case3:
                detail = "Make sure you only use a LTC wallet. Any amount sent to any other coin wallet address may be lost. \n\nWe send Lite Coin LTC on-chain to any Lite Coin Wallet. \n\nDO NOT use payeer, coinpot, indodax, faucethub, cryptonator or other  service with a minimum deposit amount.";
                Intent case3 = new Intent(activity,HelpDetailActivity.class);
                case3.putExtra(text,detail);
                startActivity(case3);
                break;

            case R.id.case4:
                detail = "All rewards, the balance displayed in the app, and what we send are Lite Coin LTC Litoshi's. \n\nLite Coin can be divided into 100000000 Litoshi. F.ex 10000 Litoshi = 0.00010000 LTC.";
                Intent case4 = new Intent(activity,HelpDetailActivity.class);
                case4.putExtra(text,detail);
                startActivity(case4);
                break;

            case R.id.case5:
                Intent i1 = new Intent(Intent.ACTION_VIEW);
                i1.setData(Uri.parse("https://www.sample-faucet.example/ltc/howdoichangemywalletaddress.html"));
                startActivity(i1);
                break;

            case R.id.case6:
                detail = "No Offer completion received? \n\nWe can got guarantee the reliability of individual offers. Unfortunately we would be unable to help with any missing offers.";
                Intent case6 = new Intent(activity,HelpDetailActivity.class);
                case6.putExtra(text,detail);
                startActivity(case6);
                break;

            case R.id.case7:
                Intent i2 = new Intent(Intent.ACTION_VIEW);
                i2.setData(Uri.parse("https://www.sample-faucet.example/ltc/privacypolicy.html"));
                startActivity(i2);
                break;

            case R.id.case8:
                Intent i3 = new Intent(Intent.ACTION_VIEW);
                i3.setData(Uri.parse("https://www.sample-faucet.example/ltc/contact.html"));
                startActivity(i3);
                break;

            default:
                break;
        }
    }


}
