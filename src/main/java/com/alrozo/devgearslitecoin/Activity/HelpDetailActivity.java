/*
 * Shows the answer text that HelpActivity passes under the "text" extra, with no other logic.
 */
package com.alrozo.devgearslitecoin.Activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alrozo.devgearslitecoin.databinding.ActivityHelpDetailBinding;

public class HelpDetailActivity extends AppCompatActivity {

    private ActivityHelpDetailBinding binding;
    private Activity activity;
    private String text = "text",desc;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHelpDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        activity = this;

        // The key must equal HelpActivity's; without the extra, getStringExtra returns null and
        // the view shows no text.
        desc = getIntent().getStringExtra(text);

        binding.detail.setText(desc);
    }
}
