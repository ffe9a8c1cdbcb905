/*
 * Wraps the activity_login layout, rooted at a RelativeLayout, with typed fields for its seven
 * views, including the email and password EditText fields. Callers either use inflate, which
 * delegates to bind, or call bind on an existing root. bind checks the seven IDs in a fixed order
 * and throws on the first absent one, so a binding exists only with every field set.
 */
package com.alrozo.devgearslitecoin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrozo.devgearslitecoin.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as EditText, so bind fails with ClassCastException if a plain TextView has this ID.
   */
  @NonNull
  public final EditText email;

  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final LinearLayout lll;

  @NonNull
  public final RelativeLayout login;

  @NonNull
  public final EditText password;

  @NonNull
  public final TextView register;

  @NonNull
  public final RelativeLayout toolbar;

  /**
   * Private constructor, reached only through bind.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull EditText email,
      @NonNull TextView forgotPassword, @NonNull LinearLayout lll, @NonNull RelativeLayout login,
      @NonNull EditText password, @NonNull TextView register, @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.email = email;
    this.forgotPassword = forgotPassword;
    this.lll = lll;
    this.login = login;
    this.password = password;
    this.register = register;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: null parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so that the inflater returns the layout's root, not the parent;
    // attaching is handled by addView below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Each lookup stores its ID in id first, which is how the code after the block knows what to
      // report.
      id = R.id.email;
      EditText email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.forgot_password;
      TextView forgotPassword = rootView.findViewById(id);
      if (forgotPassword == null) {
        break missingId;
      }

      id = R.id.lll;
      LinearLayout lll = rootView.findViewById(id);
      if (lll == null) {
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

      id = R.id.toolbar;
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; a root of another class throws ClassCastException here.
      return new ActivityLoginBinding((RelativeLayout) rootView, email, forgotPassword, lll, login,
          password, register, toolbar);
    }
    // For example, if both password and register are absent, the block breaks at password, and
    // only that resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
