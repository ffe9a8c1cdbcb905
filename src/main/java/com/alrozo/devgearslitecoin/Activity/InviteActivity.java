/*
 * Invite screen that shows the balance and pulls the referral link out of the stored SHARE_MSG
 * text. It then offers that link through the system share sheet with a fixed subject and message.
 */
package com.alrozo.devgearslitecoin.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.alrozo.devgearslitecoin.Utils.Constants;
import com.alrozo.devgearslitecoin.Utils.Sdata;
import com.alrozo.devgearslitecoin.databinding.ActivityInviteBinding;

public class InviteActivity extends AppCompatActivity {

    private ActivityInviteBinding binding;
    private Activity activity;
    private Sdata sdata;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInviteBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        activity = this;
        sdata = new Sdata(this);

        // Fills the amount view with the balance through the shared Constants helper.
        Constants.callBalanceApi(activity,binding.amount);

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        String msg  = sdata.getSstring("SHARE_MSG");
        // The link is the text from the first "http" up to, but not including, the first "Refer
        // code", so any space before "Refer code" is kept. Both must occur in that order, or
        // substring throws.
        int https = msg.indexOf("http");
        int code = msg.indexOf("Refer code");
        String link = msg.substring(https,code);
        Log.d("link",link);
        binding.link.setText(link);

        binding.invite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent inviteIntent = new Intent(Intent.ACTION_SEND);
                inviteIntent.setType("text/plain");
                inviteIntent.putExtra(Intent.EXTRA_SUBJECT, "Free Lite Coin");
                // Only the extracted link is shared, not the rest of SHARE_MSG.
                String body = "Install this application to get free LTC" +" \n\n"+link;
                inviteIntent.putExtra(Intent.EXTRA_TEXT,body);
                startActivity(inviteIntent);
            }
        });
    }
}
