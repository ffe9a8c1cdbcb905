/*
 * Binds the activity_bonus layout, rooted at a RelativeLayout, to ten typed view fields: the same
 * set AaaBinding holds plus the spinCount text view. A caller either inflates it through inflate,
 * which always ends in bind, or passes an existing root straight to bind. bind checks every ID in
 * a fixed order and throws on the first one it cannot find, so any returned instance has all
 * fields populated.
 */
package com.alrozo.devgearslitecoin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrozo.devgearslitecoin.R;

public final class ActivityBonusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout layoutBal;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final ImageView spinArrowNew;

  @NonNull
  public final TextView spinBtn;

  /**
   * Not present in AaaBinding; bind looks it up between spinBtn and spinWheel.
   */
  @NonNull
  public final TextView spinCount;

  @NonNull
  public final ImageView spinWheel;

  @NonNull
  public final RelativeLayout spinnerLayout;

  @NonNull
  public final RelativeLayout toolbar;

  /**
   * Only bind calls this, after each argument has been checked against null.
   */
  private ActivityBonusBinding(@NonNull RelativeLayout rootView, @NonNull TextView amount,
      @NonNull ImageView back, @NonNull LinearLayout layoutBal, @NonNull LinearLayout llBtn,
      @NonNull ImageView spinArrowNew, @NonNull TextView spinBtn, @NonNull TextView spinCount,
      @NonNull ImageView spinWheel, @NonNull RelativeLayout spinnerLayout,
      @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.amount = amount;
    this.back = back;
    this.layoutBal = layoutBal;
    this.llBtn = llBtn;
    this.spinArrowNew = spinArrowNew;
    this.spinBtn = spinBtn;
    this.spinCount = spinCount;
    this.spinWheel = spinWheel;
    this.spinnerLayout = spinnerLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBonusBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflation with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned View is the layout's own root, which bind
    // needs for its cast. The parent, when given, only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_bonus, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBonusBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Setting id before the lookup is what lets the code after the block name the missing view.
      id = R.id.amount;
      TextView amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.layout_bal;
      LinearLayout layoutBal = rootView.findViewById(id);
      if (layoutBal == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = rootView.findViewById(id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.spin_arrow_new;
      ImageView spinArrowNew = rootView.findViewById(id);
      if (spinArrowNew == null) {
        break missingId;
      }

      id = R.id.spin_btn;
      TextView spinBtn = rootView.findViewById(id);
      if (spinBtn == null) {
        break missingId;
      }

      // If both spin_count and a later ID such as toolbar are absent, only spin_count is reported,
      // because the block is left at the first failure.
      id = R.id.spin_count;
      TextView spinCount = rootView.findViewById(id);
      if (spinCount == null) {
        break missingId;
      }

      id = R.id.spin_wheel;
      ImageView spinWheel = rootView.findViewById(id);
      if (spinWheel == null) {
        break missingId;
      }

      id = R.id.spinner_layout;
      RelativeLayout spinnerLayout = rootView.findViewById(id);
      if (spinnerLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast succeeds only when the layout's top element is a RelativeLayout; otherwise
      // ClassCastException is thrown instead of the missing-view message.
      return new ActivityBonusBinding((RelativeLayout) rootView, amount, back, layoutBal, llBtn,
          spinArrowNew, spinBtn, spinCount, spinWheel, spinnerLayout, toolbar);
    }
    // Executed only after a break; the resource name comes back in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
