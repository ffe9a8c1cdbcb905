package com.alrozo.devgearslitecoin.Utils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import com.alrozo.devgearslitecoin.databinding.LoaderDialogBinding;

import java.util.Objects;

/**
 * A progress dialog showing R.layout.loader_dialog over the given activity while a request runs.
 */
public class Loader {

    private Activity activity;
    private Dialog dialog;

    public Loader(Activity activity, boolean cancelable) {
        this.activity = activity;
        dialog = new Dialog(activity);
        // Must come before setContentView, so no empty title bar is drawn above the layout.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LoaderDialogBinding binding = LoaderDialogBinding.inflate(activity.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(cancelable);
        // The window background is transparent, so only the layout's own background is drawn.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void show() {
        // A finishing activity can no longer add a window.
        if (!activity.isFinishing() && !dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
