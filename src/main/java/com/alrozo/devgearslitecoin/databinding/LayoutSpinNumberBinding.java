/*
 * Binds a small layout, R.layout.layout_spin_number, with a LinearLayout root holding one number
 * text view. bind requires only txt_no and exposes the root both through getRoot and as
 * linLuckyNo.
 */
package com.alrozo.devgearslitecoin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrozo.devgearslitecoin.R;

public final class LayoutSpinNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not found by id. bind casts the passed root view, so this is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout linLuckyNo;

  @NonNull
  public final TextView txtNo;

  private LayoutSpinNumberBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linLuckyNo, @NonNull TextView txtNo) {
    this.rootView = rootView;
    this.linLuckyNo = linLuckyNo;
    this.txtNo = txtNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpinNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpinNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_spin_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpinNumberBinding bind(@NonNull View rootView) {
    // The cast comes before the lookup, so a non-LinearLayout root fails with ClassCastException
    // before the txt_no check.
    LinearLayout linLuckyNo = (LinearLayout) rootView;

    int id = R.id.txt_no;
    TextView txtNo = rootView.findViewById(id);
    if (txtNo == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Reached only when txt_no was found. rootView is cast again, so both root fields refer to the
    // same view.
    return new LayoutSpinNumberBinding((LinearLayout) rootView, linLuckyNo, txtNo);
  }
}
