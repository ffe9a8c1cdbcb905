/*
 * Binds the payment-history layout: a back image, a RecyclerView, a SwipeRefreshLayout and a text
 * view under a RelativeLayout root. The static inflate methods create the tree and pass it to
 * bind, and bind alone reaches the private constructor after confirming each view exists. A caller
 * therefore receives either a complete binding or an exception naming the first absent view.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.alrozo.devgearslitecoin.R;

/**
 * Holds typed references to the views of R.layout.activity_payment_history. The top-level view must
 * be a RelativeLayout.
 */
public final class ActivityPaymentHistoryBinding implements ViewBinding {
  /**
   * Returned as-is by getRoot, and the same object whose descendants bind searched.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView recRedeemHistory;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView txtNoitem;

  private ActivityPaymentHistoryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull RecyclerView recRedeemHistory, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView txtNoitem) {
    this.rootView = rootView;
    this.back = back;
    this.recRedeemHistory = recRedeemHistory;
    this.swipeRefresh = swipeRefresh;
    this.txtNoitem = txtNoitem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate with no parent, so layout_* attributes on the root element
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. The parent, when given, only shapes the root's
    // layout params, and addView below attaches it, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_payment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // The four lookups run in field order, and the first null breaks out with id naming that view.
    // If both swipe_refresh and txt_noitem are missing, only swipe_refresh appears in the message.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.rec_redeem_history;
      RecyclerView recRedeemHistory = rootView.findViewById(id);
      if (recRedeemHistory == null) {
        break missingId;
      }

      // findViewById infers its return type from the variable, so a view with this ID of another
      // class throws ClassCastException here rather than returning null.
      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.txt_noitem;
      TextView txtNoitem = rootView.findViewById(id);
      if (txtNoitem == null) {
        break missingId;
      }

      // A non-RelativeLayout root fails this cast with ClassCastException.
      return new ActivityPaymentHistoryBinding((RelativeLayout) rootView, back, recRedeemHistory,
          swipeRefresh, txtNoitem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
