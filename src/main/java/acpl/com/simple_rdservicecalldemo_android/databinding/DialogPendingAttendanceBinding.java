/*
 * Binds the pending-attendance dialog, a LinearLayout root containing a RecyclerView list and a
 * close button. Both inflate overloads load R.layout.dialog_pending_attendance and finish in bind.
 * bind resolves the button and then the list, and returns a holder only when both exist. Callers
 * attach an adapter to rvPendingAttendance and a listener to btnClose; this class sets up neither.
 */
package acpl.com.simple_rdservicecalldemo_android.databinding;

import acpl.com.simple_rdservicecalldemo_android.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogPendingAttendanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnClose;

  @NonNull
  public final RecyclerView rvPendingAttendance;

  private DialogPendingAttendanceBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnClose, @NonNull RecyclerView rvPendingAttendance) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.rvPendingAttendance = rvPendingAttendance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPendingAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, leaving the root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPendingAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deliberately kept out of the inflater. The explicit addView below requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_pending_attendance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPendingAttendanceBinding bind(@NonNull View rootView) {
    int id;
    // btnClose is checked before rvPendingAttendance. If both are missing, only btnClose is named
    // in the exception.
    missingId: {
      id = R.id.btnClose;
      AppCompatButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // id is reassigned before the lookup so that a failure here reports the list's resource, not
      // the button's.
      id = R.id.rvPendingAttendance;
      RecyclerView rvPendingAttendance = ViewBindings.findChildViewById(rootView, id);
      if (rvPendingAttendance == null) {
        break missingId;
      }

      // Reached only with both views found. The root must be a LinearLayout for this cast.
      return new DialogPendingAttendanceBinding((LinearLayout) rootView, btnClose,
          rvPendingAttendance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
