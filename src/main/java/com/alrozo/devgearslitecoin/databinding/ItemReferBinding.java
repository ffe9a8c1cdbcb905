/*
 * Binds a referral row from R.layout.item_refer. bind finds the mail and wallet_id text views and
 * exposes the row's RelativeLayout both as root and through getRoot. A missing view stops
 * construction with an exception that names its id.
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

public final class ItemReferBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mail;

  /**
   * The same object as rootView, stored under a field name so row code can reach the outer view
   * directly.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView walletId;

  private ItemReferBinding(@NonNull RelativeLayout rootView, @NonNull TextView mail,
      @NonNull RelativeLayout root, @NonNull TextView walletId) {
    this.rootView = rootView;
    this.mail = mail;
    this.root = root;
    this.walletId = walletId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_refer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReferBinding bind(@NonNull View rootView) {
    int id;
    // The checks run mail first, then wallet_id. If both are absent, only mail is reported,
    // because the block is left at the first failure.
    missingId: {
      id = R.id.mail;
      TextView mail = rootView.findViewById(id);
      if (mail == null) {
        break missingId;
      }

      // Casting here, between the two lookups, means a missing mail view is reported before a
      // wrong root type would raise ClassCastException.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.wallet_id;
      TextView walletId = rootView.findViewById(id);
      if (walletId == null) {
        break missingId;
      }

      return new ItemReferBinding((RelativeLayout) rootView, mail, root, walletId);
    }
    // id still holds whichever lookup failed, and getResourceName turns it into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
