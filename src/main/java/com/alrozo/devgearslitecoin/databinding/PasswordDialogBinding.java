/*
 * Binds the password_dialog layout: inflate builds the view tree, then bind looks up cnPass,
 * nPass, oPass, submit and title by ID and stores them as final fields next to the RelativeLayout
 * root. If any of the five is absent, bind fails at once instead of returning a partly filled
 * binding.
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

public final class PasswordDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText cnPass;

  @NonNull
  public final EditText nPass;

  @NonNull
  public final EditText oPass;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView title;

  private PasswordDialogBinding(@NonNull RelativeLayout rootView, @NonNull EditText cnPass,
      @NonNull EditText nPass, @NonNull EditText oPass, @NonNull TextView submit,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cnPass = cnPass;
    this.nPass = nPass;
    this.oPass = oPass;
    this.submit = submit;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is left to the flag below, so the
    // view is never added twice.
    View root = inflater.inflate(R.layout.password_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasswordDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup runs in order and the first null leaves the block by break, so id still holds
    // the ID that failed; only when all five are found does the return run.
    missingId: {
      id = R.id.cn_pass;
      EditText cnPass = rootView.findViewById(id);
      if (cnPass == null) {
        break missingId;
      }

      id = R.id.n_pass;
      EditText nPass = rootView.findViewById(id);
      if (nPass == null) {
        break missingId;
      }

      id = R.id.o_pass;
      EditText oPass = rootView.findViewById(id);
      if (oPass == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new PasswordDialogBinding((RelativeLayout) rootView, cnPass, nPass, oPass, submit,
          title);
    }
    // getResourceName turns the integer ID into its full resource name for the message, so a
    // missing submit view is reported by that name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
