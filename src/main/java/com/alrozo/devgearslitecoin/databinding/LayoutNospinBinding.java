/*
 * Binds the view inflated from R.layout.layout_nospin: a link text, a LinearLayout, an ok
 * RelativeLayout and a txt_btn text view under a RelativeLayout root. inflate delegates to bind,
 * which requires all four children and throws, naming the first missing one, otherwise.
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

public final class LayoutNospinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView link;

  /**
   * Typed as LinearLayout, so the view with id ll1 must be one, or the assignment from
   * findViewById throws ClassCastException.
   */
  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final RelativeLayout ok;

  @NonNull
  public final TextView txtBtn;

  private LayoutNospinBinding(@NonNull RelativeLayout rootView, @NonNull TextView link,
      @NonNull LinearLayout ll1, @NonNull RelativeLayout ok, @NonNull TextView txtBtn) {
    this.rootView = rootView;
    this.link = link;
    this.ll1 = ll1;
    this.ok = ok;
    this.txtBtn = txtBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNospinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNospinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params. The view is added to parent only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_nospin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNospinBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves the failing id in place for the message. For
    // example, a layout without ok passes the link and ll1 checks and reports ok.
    missingId: {
      id = R.id.link;
      TextView link = rootView.findViewById(id);
      if (link == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ok;
      RelativeLayout ok = rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.txt_btn;
      TextView txtBtn = rootView.findViewById(id);
      if (txtBtn == null) {
        break missingId;
      }

      // Built only after all four lookups succeed. The root must be a RelativeLayout, or this cast
      // throws.
      return new LayoutNospinBinding((RelativeLayout) rootView, link, ll1, ok, txtBtn);
    }
    // Resolves the id left by the failed step to a name of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
