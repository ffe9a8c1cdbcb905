/*
 * Binds the activity_help layout to a back image, eight RelativeLayout views named case1 to case8,
 * and a toolbar, all beneath a RelativeLayout root. Inflation and binding follow one path: inflate
 * creates the view tree, optionally attaches it, and passes it to bind. bind resolves the ten IDs
 * in order and then either builds the instance or throws an exception naming the first absent ID.
 */
package com.alrozo.devgearslitecoin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrozo.devgearslitecoin.R;

public final class ActivityHelpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * The eight case fields share the RelativeLayout type, so a view with one of these IDs but a
   * different class makes bind throw ClassCastException.
   */
  @NonNull
  public final RelativeLayout case1;

  @NonNull
  public final RelativeLayout case2;

  @NonNull
  public final RelativeLayout case3;

  @NonNull
  public final RelativeLayout case4;

  @NonNull
  public final RelativeLayout case5;

  @NonNull
  public final RelativeLayout case6;

  @NonNull
  public final RelativeLayout case7;

  @NonNull
  public final RelativeLayout case8;

  @NonNull
  public final RelativeLayout toolbar;

  /**
   * Because the eight case parameters share one type, swapping two arguments in the call from bind
   * would still compile but would bind the wrong views.
   */
  private ActivityHelpBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout case1, @NonNull RelativeLayout case2, @NonNull RelativeLayout case3,
      @NonNull RelativeLayout case4, @NonNull RelativeLayout case5, @NonNull RelativeLayout case6,
      @NonNull RelativeLayout case7, @NonNull RelativeLayout case8,
      @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.back = back;
    this.case1 = case1;
    this.case2 = case2;
    this.case3 = case3;
    this.case4 = case4;
    this.case5 = case5;
    this.case6 = case6;
    this.case7 = case7;
    this.case8 = case8;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root and from returning the parent;
    // attaching, if asked for, is done by addView below.
    View root = inflater.inflate(R.layout.activity_help, parent, false);
    // When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in field order, and id tracks the current one so the failure path can name it.
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.case1;
      RelativeLayout case1 = rootView.findViewById(id);
      if (case1 == null) {
        break missingId;
      }

      id = R.id.case2;
      RelativeLayout case2 = rootView.findViewById(id);
      if (case2 == null) {
        break missingId;
      }

      id = R.id.case3;
      RelativeLayout case3 = rootView.findViewById(id);
      if (case3 == null) {
        break missingId;
      }

      id = R.id.case4;
      RelativeLayout case4 = rootView.findViewById(id);
      if (case4 == null) {
        break missingId;
      }

      id = R.id.case5;
      RelativeLayout case5 = rootView.findViewById(id);
      if (case5 == null) {
        break missingId;
      }

      id = R.id.case6;
      RelativeLayout case6 = rootView.findViewById(id);
      if (case6 == null) {
        break missingId;
      }

      id = R.id.case7;
      RelativeLayout case7 = rootView.findViewById(id);
      if (case7 == null) {
        break missingId;
      }

      id = R.id.case8;
      RelativeLayout case8 = rootView.findViewById(id);
      if (case8 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; rootView is cast to RelativeLayout, which
      // throws ClassCastException if the root is another type.
      return new ActivityHelpBinding((RelativeLayout) rootView, back, case1, case2, case3, case4,
          case5, case6, case7, case8, toolbar);
    }
    // For example, if case5 is missing, id still equals R.id.case5, and the thrown message ends
    // with its id/case5 resource name after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
