/*
 * Binds the shared alert dialog layout, which shows a header, a message and a close button inside
 * a LinearLayout root. The inflate overloads load R.layout.dialog_common_alert and end in bind,
 * and bind can also take a tree inflated elsewhere. It resolves the three children in order, so
 * callers can set the header and message text and react to btnClose.
 */
package acpl.com.simple_rdservicecalldemo_android.databinding;

import acpl.com.simple_rdservicecalldemo_android.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogCommonAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnClose;

  @NonNull
  public final TextView tvDialogHeader;

  @NonNull
  public final TextView tvDialogMessage;

  private DialogCommonAlertBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnClose, @NonNull TextView tvDialogHeader,
      @NonNull TextView tvDialogMessage) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.tvDialogHeader = tvDialogHeader;
    this.tvDialogMessage = tvDialogMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no container, so the view is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. If attachToParent is true, parent must be non-null for the
    // addView that follows.
    View root = inflater.inflate(R.layout.dialog_common_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonAlertBinding bind(@NonNull View rootView) {
    int id;
    // Order of checks is close button, header, message; the first null found ends the block and
    // becomes the reported missing id.
    missingId: {
      id = R.id.btnClose;
      AppCompatButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.tvDialogHeader;
      TextView tvDialogHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogHeader == null) {
        break missingId;
      }

      id = R.id.tvDialogMessage;
      TextView tvDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMessage == null) {
        break missingId;
      }

      // Only reached with all three views found. The root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new DialogCommonAlertBinding((LinearLayout) rootView, btnClose, tvDialogHeader,
          tvDialogMessage);
    }
    // Converts the failing id into its resource name so the exception identifies the view by name
    // rather than number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
