/*
 * Gives typed access to fourteen views of the activity_main layout under a RelativeLayout root,
 * mixing platform widgets with a Material ShapeableImageView (banner) and a CircleImageView
 * (iconD). Both inflate overloads end in bind, which also serves roots inflated elsewhere. bind
 * looks up every ID in a fixed order and stops at the first missing one, throwing an exception
 * with its resource name. Otherwise it passes all fourteen views to the private constructor, so
 * every public field is non-null once an instance exists.
 */
package com.alrozo.devgearslitecoin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrozo.devgearslitecoin.R;
import com.google.android.material.imageview.ShapeableImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adgem;

  @NonNull
  public final TextView balance;

  /**
   * Declared as ShapeableImageView, so a plain ImageView under R.id.banner makes bind fail with
   * ClassCastException.
   */
  @NonNull
  public final ShapeableImageView banner;

  @NonNull
  public final LinearLayout bonus;

  @NonNull
  public final LinearLayout hourlyClaim;

  /**
   * Must be a CircleImageView instance for the assignment in bind to succeed.
   */
  @NonNull
  public final CircleImageView iconD;

  @NonNull
  public final LinearLayout invite;

  @NonNull
  public final LinearLayout layoutBal;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout offerwalls;

  @NonNull
  public final LinearLayout pollFish;

  @NonNull
  public final RelativeLayout setting;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView txtD;

  /**
   * Only bind calls this. Many arguments share the LinearLayout or TextView type, so their order
   * must match the call in bind, or fields would be swapped without any error.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adgem,
      @NonNull TextView balance, @NonNull ShapeableImageView banner, @NonNull LinearLayout bonus,
      @NonNull LinearLayout hourlyClaim, @NonNull CircleImageView iconD,
      @NonNull LinearLayout invite, @NonNull LinearLayout layoutBal, @NonNull LinearLayout llTime,
      @NonNull LinearLayout offerwalls, @NonNull LinearLayout pollFish,
      @NonNull RelativeLayout setting, @NonNull TextView time, @NonNull TextView txtD) {
    this.rootView = rootView;
    this.adgem = adgem;
    this.balance = balance;
    this.banner = banner;
    this.bonus = bonus;
    this.hourlyClaim = hourlyClaim;
    this.iconD = iconD;
    this.invite = invite;
    this.layoutBal = layoutBal;
    this.llTime = llTime;
    this.offerwalls = offerwalls;
    this.pollFish = pollFish;
    this.setting = setting;
    this.time = time;
    this.txtD = txtD;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root given to bind, not the parent passed to inflate.
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root that bind casts; the parent
    // only contributes layout parameters.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // id always holds the ID currently being looked up, so any break hands the right value to
      // the failure path.
      id = R.id.adgem;
      LinearLayout adgem = rootView.findViewById(id);
      if (adgem == null) {
        break missingId;
      }

      id = R.id.balance;
      TextView balance = rootView.findViewById(id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.banner;
      ShapeableImageView banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bonus;
      LinearLayout bonus = rootView.findViewById(id);
      if (bonus == null) {
        break missingId;
      }

      id = R.id.hourly_claim;
      LinearLayout hourlyClaim = rootView.findViewById(id);
      if (hourlyClaim == null) {
        break missingId;
      }

      id = R.id.icon_d;
      CircleImageView iconD = rootView.findViewById(id);
      if (iconD == null) {
        break missingId;
      }

      id = R.id.invite;
      LinearLayout invite = rootView.findViewById(id);
      if (invite == null) {
        break missingId;
      }

      id = R.id.layout_bal;
      LinearLayout layoutBal = rootView.findViewById(id);
      if (layoutBal == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.offerwalls;
      LinearLayout offerwalls = rootView.findViewById(id);
      if (offerwalls == null) {
        break missingId;
      }

      // findViewById returns the first match it finds in the tree under rootView, so if an ID is
      // repeated, only one of those views is bound.
      id = R.id.pollFish;
      LinearLayout pollFish = rootView.findViewById(id);
      if (pollFish == null) {
        break missingId;
      }

      id = R.id.setting;
      RelativeLayout setting = rootView.findViewById(id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.txt_d;
      TextView txtD = rootView.findViewById(id);
      if (txtD == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the cast requires a RelativeLayout root.
      return new ActivityMainBinding((RelativeLayout) rootView, adgem, balance, banner, bonus,
          hourlyClaim, iconD, invite, layoutBal, llTime, offerwalls, pollFish, setting, time, txtD);
    }
    // For example, a layout without txt_d passes thirteen checks and breaks at the last one, so
    // the message names txt_d.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
