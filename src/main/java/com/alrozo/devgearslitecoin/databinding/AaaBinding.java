/*
 * Holds typed references to the views of the aaa layout, whose root is a RelativeLayout. Both
 * inflate overloads end in bind, which also accepts a root inflated elsewhere. bind resolves nine
 * child views by ID and only then calls the private constructor. Because bind is the constructor's
 * only caller, every public field is assigned once and is never null.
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

public final class AaaBinding implements ViewBinding {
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

  @NonNull
  public final ImageView spinWheel;

  @NonNull
  public final RelativeLayout spinnerLayout;

  @NonNull
  public final RelativeLayout toolbar;

  private AaaBinding(@NonNull RelativeLayout rootView, @NonNull TextView amount,
      @NonNull ImageView back, @NonNull LinearLayout layoutBal, @NonNull LinearLayout llBtn,
      @NonNull ImageView spinArrowNew, @NonNull TextView spinBtn, @NonNull ImageView spinWheel,
      @NonNull RelativeLayout spinnerLayout, @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.amount = amount;
    this.back = back;
    this.layoutBal = layoutBal;
    this.llBtn = llBtn;
    this.spinArrowNew = spinArrowNew;
    this.spinBtn = spinBtn;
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
  public static AaaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AaaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always passes false so the inflater returns the inflated root rather than the parent. The
    // parent is used only to build the root's layout parameters, and attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.aaa, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AaaBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after any break it still holds the ID that failed.
      id = R.id.amount;
      // If a view found under this ID is of another class, the assignment throws
      // ClassCastException instead of breaking out.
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

      return new AaaBinding((RelativeLayout) rootView, amount, back, layoutBal, llBtn,
          spinArrowNew, spinBtn, spinWheel, spinnerLayout, toolbar);
    }
    // For example, if spin_wheel is absent, the break leaves id at R.id.spin_wheel, and
    // getResourceName gives a package:id/spin_wheel string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
