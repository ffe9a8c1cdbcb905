/*
 * Turns the settings screen layout into typed view fields. inflate loads R.layout.activity_setting
 * and passes the resulting view to bind, which finds fourteen child views by id and stores them,
 * with the root LinearLayout, in final public fields. A caller either inflates through this class
 * and then uses getRoot as the content view, or calls bind on a view it has already inflated.
 * Every field is non-null once an instance exists, because bind throws before it reaches the
 * constructor if any lookup fails.
 */
package com.alrozo.devgearslitecoin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrozo.devgearslitecoin.R;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot. bind casts the given view to
   * LinearLayout, so the layout's outermost element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout changeAcc;

  @NonNull
  public final RelativeLayout changePass;

  @NonNull
  public final RelativeLayout help;

  @NonNull
  public final LinearLayout layoutBal;

  @NonNull
  public final RelativeLayout logout;

  @NonNull
  public final RelativeLayout pHistory;

  @NonNull
  public final RelativeLayout pThreshold;

  @NonNull
  public final RelativeLayout referrals;

  @NonNull
  public final RelativeLayout register;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView userId;

  @NonNull
  public final RelativeLayout yourReferrals;

  /**
   * Private, so bind is the only way to build an instance. That ties every field to a lookup that
   * succeeded.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull ImageView back, @NonNull RelativeLayout changeAcc,
      @NonNull RelativeLayout changePass, @NonNull RelativeLayout help,
      @NonNull LinearLayout layoutBal, @NonNull RelativeLayout logout,
      @NonNull RelativeLayout pHistory, @NonNull RelativeLayout pThreshold,
      @NonNull RelativeLayout referrals, @NonNull RelativeLayout register,
      @NonNull RelativeLayout toolbar, @NonNull TextView userId,
      @NonNull RelativeLayout yourReferrals) {
    this.rootView = rootView;
    this.amount = amount;
    this.back = back;
    this.changeAcc = changeAcc;
    this.changePass = changePass;
    this.help = help;
    this.layoutBal = layoutBal;
    this.logout = logout;
    this.pHistory = pHistory;
    this.pThreshold = pThreshold;
    this.referrals = referrals;
    this.register = register;
    this.toolbar = toolbar;
    this.userId = userId;
    this.yourReferrals = yourReferrals;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the parent can still supply layout params, and
    // attaches afterwards only on request. Passing attachToParent as true with a null parent fails
    // at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. Each step assigns it before calling findViewById, so after a
    // break it names exactly the view that was missing.
    int id;
    // Any failed lookup breaks out of this labelled block to the error path below and skips the
    // constructor. Lookups run in field order and stop at the first miss: with no change_pass
    // view, the checks for amount, back and change_acc pass and the exception reports change_pass.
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

      id = R.id.change_acc;
      RelativeLayout changeAcc = rootView.findViewById(id);
      if (changeAcc == null) {
        break missingId;
      }

      id = R.id.change_pass;
      RelativeLayout changePass = rootView.findViewById(id);
      if (changePass == null) {
        break missingId;
      }

      id = R.id.help;
      RelativeLayout help = rootView.findViewById(id);
      if (help == null) {
        break missingId;
      }

      id = R.id.layout_bal;
      LinearLayout layoutBal = rootView.findViewById(id);
      if (layoutBal == null) {
        break missingId;
      }

      id = R.id.logout;
      RelativeLayout logout = rootView.findViewById(id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.p_history;
      RelativeLayout pHistory = rootView.findViewById(id);
      if (pHistory == null) {
        break missingId;
      }

      id = R.id.p_threshold;
      RelativeLayout pThreshold = rootView.findViewById(id);
      if (pThreshold == null) {
        break missingId;
      }

      id = R.id.referrals;
      RelativeLayout referrals = rootView.findViewById(id);
      if (referrals == null) {
        break missingId;
      }

      id = R.id.register;
      RelativeLayout register = rootView.findViewById(id);
      if (register == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.user_id;
      TextView userId = rootView.findViewById(id);
      if (userId == null) {
        break missingId;
      }

      id = R.id.yourReferrals;
      RelativeLayout yourReferrals = rootView.findViewById(id);
      if (yourReferrals == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even after every
      // child was found.
      return new ActivitySettingBinding((LinearLayout) rootView, amount, back, changeAcc,
          changePass, help, layoutBal, logout, pHistory, pThreshold, referrals, register, toolbar,
          userId, yourReferrals);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry for
    // the message. The local variable shares its name with the label, which Java allows because
    // labels have a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
