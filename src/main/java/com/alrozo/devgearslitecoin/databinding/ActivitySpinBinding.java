/*
 * Turns the spin screen layout into typed view fields. inflate loads R.layout.activity_spin and
 * passes the root to bind, which looks up eleven children by id, including a RecyclerView, and
 * builds the binding only if all of them are present. Callers use the public fields to reach the
 * wheel, the button, the counter and the list, and use getRoot for the RelativeLayout at the top.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alrozo.devgearslitecoin.R;

public final class ActivitySpinBinding implements ViewBinding {
  /**
   * Outermost view of the layout. bind casts to RelativeLayout, so the layout must use one as its
   * root element.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout layoutBal;

  /**
   * Only its presence is checked here. bind sets no adapter or layout manager on it, so the screen
   * code must do that before it shows any items.
   */
  @NonNull
  public final RecyclerView listItem;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final ImageView spinArrowNew;

  @NonNull
  public final TextView spinBtn;

  @NonNull
  public final TextView spinCount;

  @NonNull
  public final ImageView spinWheel;

  @NonNull
  public final RelativeLayout spinnerLayout;

  @NonNull
  public final RelativeLayout toolbar;

  private ActivitySpinBinding(@NonNull RelativeLayout rootView, @NonNull TextView amount,
      @NonNull ImageView back, @NonNull LinearLayout layoutBal, @NonNull RecyclerView listItem,
      @NonNull LinearLayout llBtn, @NonNull ImageView spinArrowNew, @NonNull TextView spinBtn,
      @NonNull TextView spinCount, @NonNull ImageView spinWheel,
      @NonNull RelativeLayout spinnerLayout, @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.amount = amount;
    this.back = back;
    this.layoutBal = layoutBal;
    this.listItem = listItem;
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
  public static ActivitySpinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent can supply layout params, then adds the view only
    // if asked. A null parent with attachToParent set to true fails at addView.
    View root = inflater.inflate(R.layout.activity_spin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpinBinding bind(@NonNull View rootView) {
    // Receives each target id before its lookup, so the error path below can report which view was
    // missing.
    int id;
    // Each failed lookup jumps past the constructor to the error path. The checks stop at the
    // first missing id in the order written: if spin_btn is absent, the checks for amount through
    // spin_arrow_new pass and only spin_btn is reported.
    missingId: {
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

      id = R.id.list_item;
      RecyclerView listItem = rootView.findViewById(id);
      if (listItem == null) {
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

      // findViewById searches only rootView and its descendants, so this toolbar comes from this
      // layout even though other bindings look up the same id.
      id = R.id.toolbar;
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. The cast throws ClassCastException
      // if the root is not a RelativeLayout.
      return new ActivitySpinBinding((RelativeLayout) rootView, amount, back, layoutBal, listItem,
          llBtn, spinArrowNew, spinBtn, spinCount, spinWheel, spinnerLayout, toolbar);
    }
    // Converts the numeric id left in id into its resource name, so the exception message names
    // the view instead of giving a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
