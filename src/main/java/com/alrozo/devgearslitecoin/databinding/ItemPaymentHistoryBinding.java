/*
 * Binds a payment history row from R.layout.item_payment_history. bind finds seven views by id,
 * covering an amount container, status, transaction id and link, amount, date and title, and
 * exposes the row's own RelativeLayout both as root and through getRoot. Every lookup must succeed
 * before the constructor runs.
 */
package com.alrozo.devgearslitecoin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrozo.devgearslitecoin.R;

public final class ItemPaymentHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up by the id ll_amt and typed as RelativeLayout, so that view must be a RelativeLayout
   * in the layout.
   */
  @NonNull
  public final RelativeLayout llAmt;

  /**
   * Not looked up by id. It is the row's outer view itself, the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView transactionId;

  @NonNull
  public final TextView transactionLink;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  private ItemPaymentHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llAmt, @NonNull RelativeLayout root, @NonNull TextView status,
      @NonNull TextView transactionId, @NonNull TextView transactionLink, @NonNull TextView tvAmount,
      @NonNull TextView tvDate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llAmt = llAmt;
    this.root = root;
    this.status = status;
    this.transactionId = transactionId;
    this.transactionLink = transactionLink;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_payment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentHistoryBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in order, and the first one that returns null breaks out with id still set,
    // so only that view is reported.
    missingId: {
      id = R.id.ll_amt;
      RelativeLayout llAmt = rootView.findViewById(id);
      if (llAmt == null) {
        break missingId;
      }

      // Cast inside the block, after the ll_amt check. A missing ll_amt is reported before a wrong
      // root type would raise ClassCastException.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.transaction_id;
      TextView transactionId = rootView.findViewById(id);
      if (transactionId == null) {
        break missingId;
      }

      id = R.id.transaction_link;
      TextView transactionLink = rootView.findViewById(id);
      if (transactionLink == null) {
        break missingId;
      }

      // These three resource ids are camelCase, unlike the snake_case ids above, so R.id.tvAmount
      // and the field share one spelling.
      id = R.id.tvAmount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast again here. It is the same view as root, so both fields refer to one
      // object.
      return new ItemPaymentHistoryBinding((RelativeLayout) rootView, llAmt, root, status,
          transactionId, transactionLink, tvAmount, tvDate, tvTitle);
    }
    // Converts the failing numeric id to a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
