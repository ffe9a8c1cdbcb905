/*
 * Gives typed access to six views of the activity_invite layout (amount, back, invite, layoutBal,
 * link, toolbar) under a RelativeLayout root. inflate builds the tree and delegates to bind. bind
 * checks each ID in order and constructs the binding only when every view exists, so no field is
 * ever null.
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

public final class ActivityInviteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout invite;

  @NonNull
  public final LinearLayout layoutBal;

  @NonNull
  public final TextView link;

  @NonNull
  public final RelativeLayout toolbar;

  /**
   * Private; bind is the only caller, after all six views have been found.
   */
  private ActivityInviteBinding(@NonNull RelativeLayout rootView, @NonNull TextView amount,
      @NonNull ImageView back, @NonNull RelativeLayout invite, @NonNull LinearLayout layoutBal,
      @NonNull TextView link, @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.amount = amount;
    this.back = back;
    this.invite = invite;
    this.layoutBal = layoutBal;
    this.link = link;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the inflated root; a non-null
    // parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_invite, parent, false);
    // When true, a null parent causes NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // id is set before each findViewById, so a break leaves it holding the view that was not
      // found.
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

      id = R.id.invite;
      RelativeLayout invite = rootView.findViewById(id);
      if (invite == null) {
        break missingId;
      }

      id = R.id.layout_bal;
      LinearLayout layoutBal = rootView.findViewById(id);
      if (layoutBal == null) {
        break missingId;
      }

      // link must be a TextView; a view of another class under this ID makes the assignment throw
      // ClassCastException.
      id = R.id.link;
      TextView link = rootView.findViewById(id);
      if (link == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityInviteBinding((RelativeLayout) rootView, amount, back, invite, layoutBal,
          link, toolbar);
    }
    // For example, a layout without link leaves id at R.id.link, so the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
