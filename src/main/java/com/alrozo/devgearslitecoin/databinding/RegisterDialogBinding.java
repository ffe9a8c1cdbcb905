/*
 * Binds register_dialog: after inflation, bind resolves edttxt, skip, submit, text1 and title by
 * ID under the RelativeLayout root and exposes them as final public fields. A single missing view
 * aborts the whole bind with a NullPointerException that names it.
 */
package com.alrozo.devgearslitecoin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrozo.devgearslitecoin.R;

public final class RegisterDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edttxt;

  @NonNull
  public final TextView skip;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView title;

  private RegisterDialogBinding(@NonNull RelativeLayout rootView, @NonNull EditText edttxt,
      @NonNull TextView skip, @NonNull TextView submit, @NonNull TextView text1,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.edttxt = edttxt;
    this.skip = skip;
    this.submit = submit;
    this.text1 = text1;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout
    // parameters; attaching happens separately, and attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.register_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declared order and the first missing one breaks out with id still set to it;
    // if skip is absent, for example, submit, text1 and title are never searched.
    missingId: {
      id = R.id.edttxt;
      EditText edttxt = rootView.findViewById(id);
      if (edttxt == null) {
        break missingId;
      }

      id = R.id.skip;
      TextView skip = rootView.findViewById(id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new RegisterDialogBinding((RelativeLayout) rootView, edttxt, skip, submit, text1,
          title);
    }
    // The name is built only on the failure path, so a complete layout never touches getResources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
