/*
 * Binds the spin screen's layout to six typed fields: two text views showing values, a back image,
 * a RecyclerView, a TextView used as a button and an ImageView for the wheel. The inflate
 * overloads build the tree and defer to bind, and bind is the only caller of the private
 * constructor, reached after all six lookups succeed. A failed lookup ends in a
 * NullPointerException carrying the view's resource name instead of a partly filled object.
 */
package com.alrozo.devgearslitecoin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alrozo.devgearslitecoin.R;

/**
 * Holds typed references to the ID'd views in R.layout.activity_s_spin. The top-level view must be
 * a RelativeLayout. listItem is a RecyclerView, so this class depends on the androidx RecyclerView
 * library.
 */
public final class ActivitySSpinBinding implements ViewBinding {
  /**
   * The root bind received. getRoot returns it unchanged for attaching elsewhere.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView listItem;

  @NonNull
  public final TextView spinBtn;

  /**
   * A TextView, so any count shown is text set by the caller, not a number type.
   */
  @NonNull
  public final TextView spinCount;

  /**
   * An ImageView. The binding holds only the reference and applies no rotation or drawable itself.
   */
  @NonNull
  public final ImageView spinWheel;

  private ActivitySSpinBinding(@NonNull RelativeLayout rootView, @NonNull TextView amount,
      @NonNull ImageView back, @NonNull RecyclerView listItem, @NonNull TextView spinBtn,
      @NonNull TextView spinCount, @NonNull ImageView spinWheel) {
    this.rootView = rootView;
    this.amount = amount;
    this.back = back;
    this.listItem = listItem;
    this.spinBtn = spinBtn;
    this.spinCount = spinCount;
    this.spinWheel = spinWheel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySSpinBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes are ignored and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySSpinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach. The parent only sets the layout-params type, and the manual
    // addView below attaches, needing a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_s_spin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySSpinBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Checks run amount, back, list_item, spin_btn, spin_count, spin_wheel. A break keeps id at
    // the failed one, so with spin_btn missing the message ends in its package:id/spin_btn name,
    // even if later views are also absent.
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

      id = R.id.list_item;
      RecyclerView listItem = rootView.findViewById(id);
      if (listItem == null) {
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

      // Throws ClassCastException if the top-level view is not a RelativeLayout.
      return new ActivitySSpinBinding((RelativeLayout) rootView, amount, back, listItem, spinBtn,
          spinCount, spinWheel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
