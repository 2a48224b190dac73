/*
 * Binds one attendance_sum_list layout, a row of text views for name, attendance, Aadhaar
 * authentication and error code and message. inflate produces the root and always passes it to
 * bind. bind looks up seven child ids in a fixed order and builds the object only after all of
 * them succeed. Unlike in some other layouts, linearClick here is found by its own id, so it is a
 * child view distinct from the root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding; a returned instance has all seven public fields non-null.
 */
public final class AttendanceSumListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aadhaarAuth;

  @NonNull
  public final TextView attendance;

  @NonNull
  public final TextView errorCode;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final LinearLayout linearClick;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView name;

  private AttendanceSumListBinding(@NonNull LinearLayout rootView, @NonNull TextView aadhaarAuth,
      @NonNull TextView attendance, @NonNull TextView errorCode, @NonNull TextView errorMessage,
      @NonNull LinearLayout linearClick, @NonNull LinearLayout linearLayout,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.aadhaarAuth = aadhaarAuth;
    this.attendance = attendance;
    this.errorCode = errorCode;
    this.errorMessage = errorMessage;
    this.linearClick = linearClick;
    this.linearLayout = linearLayout;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttendanceSumListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttendanceSumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root; bind depends on that to search under the
    // right view.
    View root = inflater.inflate(R.layout.attendance_sum_list, parent, false);
    if (attachToParent) {
      // The caller must pass a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttendanceSumListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A null from any lookup leaves this block early, so the constructor runs only when every view
    // exists.
    missingId: {
      id = R.id.aadhaar_auth;
      TextView aadhaarAuth = ViewBindings.findChildViewById(rootView, id);
      if (aadhaarAuth == null) {
        break missingId;
      }

      id = R.id.attendance;
      TextView attendance = ViewBindings.findChildViewById(rootView, id);
      if (attendance == null) {
        break missingId;
      }

      id = R.id.error_code;
      TextView errorCode = ViewBindings.findChildViewById(rootView, id);
      if (errorCode == null) {
        break missingId;
      }

      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.linear_click;
      // Searched under the root like the other fields, so a layout whose linear_click view is
      // missing fails here rather than falling back to the root.
      LinearLayout linearClick = ViewBindings.findChildViewById(rootView, id);
      if (linearClick == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Requires the layout's top element to be a LinearLayout, or the cast throws
      // ClassCastException.
      return new AttendanceSumListBinding((LinearLayout) rootView, aadhaarAuth, attendance,
          errorCode, errorMessage, linearClick, linearLayout, name);
    }
    // For example, if error_message is missing, id is R.id.error_message and the exception text
    // ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
