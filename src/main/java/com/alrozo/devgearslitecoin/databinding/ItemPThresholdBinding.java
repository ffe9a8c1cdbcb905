/*
 * Binds one row layout, R.layout.item_p_threshold, with a single text view. bind requires only
 * that view to exist, and it exposes the row's own RelativeLayout both through getRoot and through
 * the root field.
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

public final class ItemPThresholdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView: bind casts the passed view and stores it under both names.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView txt;

  private ItemPThresholdBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout root,
      @NonNull TextView txt) {
    this.rootView = rootView;
    this.root = root;
    this.txt = txt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPThresholdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPThresholdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_p_threshold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPThresholdBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup, so a wrong root type fails with ClassCastException before
    // the missing-view check runs.
    RelativeLayout root = (RelativeLayout) rootView;

    // With one required child there is no labelled block. A miss raises the NullPointerException
    // inline, naming the txt id through getResourceName.
    int id = R.id.txt;
    TextView txt = rootView.findViewById(id);
    if (txt == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemPThresholdBinding((RelativeLayout) rootView, root, txt);
  }
}
