/*
 * Binds the registration layout: four EditText inputs, a RelativeLayout named login and a TextView
 * named register, all under a RelativeLayout root. Construction always passes through bind, which
 * confirms each ID is found before building the instance and otherwise throws with the missing
 * view's resource name. The fields are final and never null, so callers read input text and attach
 * listeners through them directly.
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

/**
 * Holds typed references to the views of R.layout.activity_register. The four input fields must be
 * EditText in the layout. The top-level view must be a RelativeLayout.
 */
public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText cPassword;

  @NonNull
  public final EditText email;

  /**
   * A RelativeLayout, not a text view, so it exposes no text, only ViewGroup behaviour such as
   * click handling.
   */
  @NonNull
  public final RelativeLayout login;

  @NonNull
  public final EditText password;

  /**
   * Declared as a TextView, so the layout element with this ID must be a TextView or a subclass of
   * it.
   */
  @NonNull
  public final TextView register;

  @NonNull
  public final EditText walletId;

  private ActivityRegisterBinding(@NonNull RelativeLayout rootView, @NonNull EditText cPassword,
      @NonNull EditText email, @NonNull RelativeLayout login, @NonNull EditText password,
      @NonNull TextView register, @NonNull EditText walletId) {
    this.rootView = rootView;
    this.cPassword = cPassword;
    this.email = email;
    this.login = login;
    this.password = password;
    this.register = register;
    this.walletId = walletId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate, so the layout_* attributes on the root element are discarded and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is detached, and addView below attaches by hand. parent only determines layout
    // params, and attachToParent true requires it to be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Lookups run c_password, email, login, password, register, wallet_id. If login and wallet_id
    // are both missing, the break at login leaves id there, and only login is named in the thrown
    // message.
    missingId: {
      id = R.id.c_password;
      // A view found under this ID but not an EditText throws ClassCastException here, because
      // findViewById's result type is taken from the variable.
      EditText cPassword = rootView.findViewById(id);
      if (cPassword == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.login;
      RelativeLayout login = rootView.findViewById(id);
      if (login == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      id = R.id.register;
      TextView register = rootView.findViewById(id);
      if (register == null) {
        break missingId;
      }

      id = R.id.wallet_id;
      EditText walletId = rootView.findViewById(id);
      if (walletId == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException when the layout's top-level element is another
      // type.
      return new ActivityRegisterBinding((RelativeLayout) rootView, cPassword, email, login,
          password, register, walletId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
