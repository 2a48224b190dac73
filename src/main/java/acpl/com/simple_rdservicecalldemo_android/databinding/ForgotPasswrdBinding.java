/*
 * Binds the forgot_passwrd layout, whose root must be a RelativeLayout, to typed fields for an
 * email EditText, a LinearLayout and two buttons. inflate creates the tree and calls bind. bind
 * first takes bottomSheet4 from the root itself, then looks up the four children in order. The
 * first absent ID throws a NullPointerException naming it.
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

public final class ForgotPasswrdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The root itself, cast in bind, so it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout bottomSheet4;

  @NonNull
  public final EditText emailId;

  @NonNull
  public final LinearLayout llBottomStep4;

  @NonNull
  public final Button ok;

  @NonNull
  public final Button tvCancel;

  /**
   * The constructor is private and called only from bind after all lookups succeed, so every field
   * is non-null.
   */
  private ForgotPasswrdBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomSheet4, @NonNull EditText emailId,
      @NonNull LinearLayout llBottomStep4, @NonNull Button ok, @NonNull Button tvCancel) {
    this.rootView = rootView;
    this.bottomSheet4 = bottomSheet4;
    this.emailId = emailId;
    this.llBottomStep4 = llBottomStep4;
    this.ok = ok;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgotPasswrdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced directly.
   */
  @NonNull
  public static ForgotPasswrdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the explicit step below, while parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.forgot_passwrd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgotPasswrdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of the wrong type fails with
      // ClassCastException before any missing-ID check runs.
      RelativeLayout bottomSheet4 = (RelativeLayout) rootView;

      // id is set before each lookup, so after a break it still names the view that was absent.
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

      // The root is cast again here; this cannot fail, because the same cast already succeeded for
      // bottomSheet4.
      return new ForgotPasswrdBinding((RelativeLayout) rootView, bottomSheet4, emailId,
          llBottomStep4, ok, tvCancel);
    }
    // Reached only through a break, and converts the recorded ID into a readable resource name for
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
