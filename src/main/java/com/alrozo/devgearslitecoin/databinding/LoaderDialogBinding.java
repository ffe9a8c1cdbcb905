/*
 * Wraps the inflated loader_dialog layout, whose root is a RelativeLayout with no child views
 * kept, so callers get only getRoot(). inflate always passes attach false to the inflater and adds
 * the view to the parent itself when asked.
 */
package com.alrozo.devgearslitecoin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrozo.devgearslitecoin.R;

public final class LoaderDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private LoaderDialogBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoaderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoaderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loader_dialog, parent, false);
    if (attachToParent) {
      // Only this branch touches parent, so attachToParent true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoaderDialogBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LoaderDialogBinding((RelativeLayout) rootView);
  }
}
