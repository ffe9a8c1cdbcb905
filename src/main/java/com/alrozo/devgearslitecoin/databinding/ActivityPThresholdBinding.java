/*
 * Gives the threshold screen typed access to its root and three child views: a text field, a back
 * image and a RecyclerView. Every construction path runs through bind, which either returns a
 * fully populated instance or throws, so no field is ever null. The instance keeps only references
 * and does no work after construction.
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
 * Holds typed references to the views of R.layout.activity_p_threshold. The top-level view must be
 * a RelativeLayout.
 */
public final class ActivityPThresholdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView recOptions;

  private ActivityPThresholdBinding(@NonNull RelativeLayout rootView, @NonNull TextView amount,
      @NonNull ImageView back, @NonNull RecyclerView recOptions) {
    this.rootView = rootView;
    this.amount = amount;
    this.back = back;
    this.recOptions = recOptions;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPThresholdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root's layout_* attributes are dropped until a
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPThresholdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater and done below. Passing parent still lets the root
    // get matching layout params, but attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_p_threshold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPThresholdBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // A null lookup jumps past the return with id still on that view, and the code after the block
    // turns it into the package:id/entry name. For example, with amount and back found but no
    // rec_options, the message names rec_options.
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

      id = R.id.rec_options;
      RecyclerView recOptions = rootView.findViewById(id);
      if (recOptions == null) {
        break missingId;
      }

      // Throws ClassCastException when the tree's top view is another type.
      return new ActivityPThresholdBinding((RelativeLayout) rootView, amount, back, recOptions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
