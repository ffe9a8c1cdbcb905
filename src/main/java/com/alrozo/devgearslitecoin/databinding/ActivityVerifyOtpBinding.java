/*
 * Turns the OTP verification layout into typed fields: an EditText for input, a TextView used as
 * the submit control, a toolbar and a text label. inflate loads R.layout.activity_verify_otp and
 * delegates to bind, which looks up all four by id and throws if any is missing. Screen code reads
 * the entered text from otp and attaches its click handling to submit.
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

public final class ActivityVerifyOtpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as EditText, so bind needs the view with id otp to be an EditText or a subclass of
   * it.
   */
  @NonNull
  public final EditText otp;

  @NonNull
  public final TextView submit;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView txt;

  private ActivityVerifyOtpBinding(@NonNull RelativeLayout rootView, @NonNull EditText otp,
      @NonNull TextView submit, @NonNull RelativeLayout toolbar, @NonNull TextView txt) {
    this.rootView = rootView;
    this.otp = otp;
    this.submit = submit;
    this.toolbar = toolbar;
    this.txt = txt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so layout params can be resolved, then attaches it separately.
    // attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_verify_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyOtpBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order otp, submit, toolbar, txt. The first one that returns null breaks
    // here with id still set to it, so the message names only that view.
    missingId: {
      id = R.id.otp;
      EditText otp = rootView.findViewById(id);
      if (otp == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = rootView.findViewById(id);
      if (txt == null) {
        break missingId;
      }

      // Runs only when all four lookups succeeded. The root cast throws ClassCastException if the
      // layout's top element is not a RelativeLayout.
      return new ActivityVerifyOtpBinding((RelativeLayout) rootView, otp, submit, toolbar, txt);
    }
    // Resolves the failing id to a name of the form package:id/entry for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
