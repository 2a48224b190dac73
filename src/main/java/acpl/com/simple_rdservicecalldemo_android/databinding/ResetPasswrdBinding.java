/*
 * Holds typed references to the reset_passwrd layout: email, OTP and new-password fields, OK,
 * resend-OTP and cancel buttons, and an inner LinearLayout, all under a RelativeLayout root.
 * inflate turns the layout into a view tree and hands its root to bind. bind casts the root and
 * then looks up the seven children by id in a fixed order. An absent child ends binding with a
 * NullPointerException naming that id, so no partially filled holder is returned.
 */
package acpl.com.simple_rdservicecalldemo_android.databinding;

import acpl.com.simple_rdservicecalldemo_android.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ResetPasswrdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomSheet4;

  @NonNull
  public final EditText emailId;

  @NonNull
  public final LinearLayout llBottomStep4;

  @NonNull
  public final EditText newPassword;

  @NonNull
  public final Button ok;

  @NonNull
  public final EditText otp;

  @NonNull
  public final Button resendOtp;

  @NonNull
  public final Button tvCancel;

  private ResetPasswrdBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomSheet4, @NonNull EditText emailId,
      @NonNull LinearLayout llBottomStep4, @NonNull EditText newPassword, @NonNull Button ok,
      @NonNull EditText otp, @NonNull Button resendOtp, @NonNull Button tvCancel) {
    this.rootView = rootView;
    this.bottomSheet4 = bottomSheet4;
    this.emailId = emailId;
    this.llBottomStep4 = llBottomStep4;
    this.newPassword = newPassword;
    this.ok = ok;
    this.otp = otp;
    this.resendOtp = resendOtp;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResetPasswrdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResetPasswrdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout root as the returned view; inflating with
    // true would hand bind the parent instead.
    View root = inflater.inflate(R.layout.reset_passwrd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up email_id, llBottomStep4, new_password, ok, otp, resend_otp and tv_cancel in that
   * order and reports only the first one missing. For example, with both otp and tv_cancel absent,
   * the error names otp.
   */
  @NonNull
  public static ResetPasswrdBinding bind(@NonNull View rootView) {
    // id holds the view looked up last; it is named in the error when that view is missing.
    int id;
    missingId: {
      // This cast comes before any lookup, so a root of the wrong type fails with
      // ClassCastException before any id is checked. id is still unassigned at this point; the
      // code compiles because every break follows an assignment to id.
      RelativeLayout bottomSheet4 = (RelativeLayout) rootView;

      id = R.id.email_id;
      EditText emailId = ViewBindings.findChildViewById(rootView, id);
      if (emailId == null) {
        break missingId;
      }

      id = R.id.llBottomStep4;
      LinearLayout llBottomStep4 = ViewBindings.findChildViewById(rootView, id);
      if (llBottomStep4 == null) {
        break missingId;
      }

      id = R.id.new_password;
      EditText newPassword = ViewBindings.findChildViewById(rootView, id);
      if (newPassword == null) {
        break missingId;
      }

      id = R.id.ok;
      Button ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.otp;
      EditText otp = ViewBindings.findChildViewById(rootView, id);
      if (otp == null) {
        break missingId;
      }

      id = R.id.resend_otp;
      Button resendOtp = ViewBindings.findChildViewById(rootView, id);
      if (resendOtp == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      Button tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new ResetPasswrdBinding((RelativeLayout) rootView, bottomSheet4, emailId,
          llBottomStep4, newPassword, ok, otp, resendOtp, tvCancel);
    }
    // Only a break reaches this point, so id holds the lookup that returned null; its name comes
    // back as package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
