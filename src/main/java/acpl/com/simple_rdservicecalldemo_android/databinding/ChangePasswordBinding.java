/*
 * Binds the change_password layout. inflate turns the layout into views, and bind resolves two
 * EditText fields, two Buttons and an inner LinearLayout into final fields; the root
 * RelativeLayout is also exposed as bottomSheet4. The one-argument inflate passes a null parent
 * and no attachment to the three-argument form, which always hands the new view to bind. Lookups
 * run in a fixed order and stop at the first absent child, throwing a NullPointerException that
 * names it. Callers therefore get either a fully populated binding or an exception.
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

public final class ChangePasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the root view itself, set in bind from the same cast as rootView.
   */
  @NonNull
  public final RelativeLayout bottomSheet4;

  @NonNull
  public final EditText confirmPassword;

  @NonNull
  public final LinearLayout llBottomStep4;

  @NonNull
  public final EditText newPassword;

  @NonNull
  public final Button ok;

  @NonNull
  public final Button tvCancel;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private ChangePasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomSheet4, @NonNull EditText confirmPassword,
      @NonNull LinearLayout llBottomStep4, @NonNull EditText newPassword, @NonNull Button ok,
      @NonNull Button tvCancel) {
    this.rootView = rootView;
    this.bottomSheet4 = bottomSheet4;
    this.confirmPassword = confirmPassword;
    this.llBottomStep4 = llBottomStep4;
    this.newPassword = newPassword;
    this.ok = ok;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if given, only shapes the layout parameters here; attaching happens separately
    // below, and requesting it with a null parent throws at addView.
    View root = inflater.inflate(R.layout.change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      RelativeLayout bottomSheet4 = (RelativeLayout) rootView;

      // Lookups start with confirm_password. If both it and new_password were missing, the
      // exception would name confirm_password because it is checked first.
      id = R.id.confirm_password;
      EditText confirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (confirmPassword == null) {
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

      id = R.id.tv_cancel;
      Button tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new ChangePasswordBinding((RelativeLayout) rootView, bottomSheet4, confirmPassword,
          llBottomStep4, newPassword, ok, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
