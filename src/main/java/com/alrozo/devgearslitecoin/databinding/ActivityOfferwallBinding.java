/*
 * Wraps the inflated offerwall layout in one object that holds the root and seven typed child
 * views, so callers read them as fields instead of searching the tree. Both inflate overloads end
 * in bind. bind checks that every view is present before the private constructor runs, so an
 * instance never holds a null field, and a missing view stops construction with an exception.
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

/**
 * Holds typed references to the views of R.layout.activity_offerwall. The five provider rows are
 * LinearLayouts. The top-level view must be a RelativeLayout.
 */
public final class ActivityOfferwallBinding implements ViewBinding {
  /**
   * The exact view that bind received. getRoot returns it unchanged, as the view a caller attaches
   * to a window or parent.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adgate;

  @NonNull
  public final LinearLayout adgem;

  @NonNull
  public final TextView amount;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout bitlabs;

  @NonNull
  public final LinearLayout playtime;

  @NonNull
  public final LinearLayout pollFish;

  private ActivityOfferwallBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adgate,
      @NonNull LinearLayout adgem, @NonNull TextView amount, @NonNull ImageView back,
      @NonNull LinearLayout bitlabs, @NonNull LinearLayout playtime,
      @NonNull LinearLayout pollFish) {
    this.rootView = rootView;
    this.adgate = adgate;
    this.adgem = adgem;
    this.amount = amount;
    this.back = back;
    this.bitlabs = bitlabs;
    this.playtime = playtime;
    this.pollFish = pollFish;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfferwallBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_* attributes on the layout's top-level element have nothing to
    // resolve against and are ignored. The result is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfferwallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. parent only supplies layout params of its type, and
    // attaching is done by hand below, so attachToParent true needs a non-null parent or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_offerwall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfferwallBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Each break leaves id on the view that failed. For example, with adgate found but adgem
    // absent, the message ends in adgem's resource name, of the form package:id/adgem. When
    // several views are missing, the first in this order is the one reported.
    missingId: {
      id = R.id.adgate;
      LinearLayout adgate = rootView.findViewById(id);
      if (adgate == null) {
        break missingId;
      }

      id = R.id.adgem;
      LinearLayout adgem = rootView.findViewById(id);
      if (adgem == null) {
        break missingId;
      }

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

      id = R.id.bitlabs;
      LinearLayout bitlabs = rootView.findViewById(id);
      if (bitlabs == null) {
        break missingId;
      }

      id = R.id.playtime;
      LinearLayout playtime = rootView.findViewById(id);
      if (playtime == null) {
        break missingId;
      }

      id = R.id.pollFish;
      LinearLayout pollFish = rootView.findViewById(id);
      if (pollFish == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the top-level view is not a RelativeLayout, even
      // when every lookup above succeeded.
      return new ActivityOfferwallBinding((RelativeLayout) rootView, adgate, adgem, amount, back,
          bitlabs, playtime, pollFish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
