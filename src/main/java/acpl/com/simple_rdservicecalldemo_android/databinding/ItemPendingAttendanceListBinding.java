/*
 * Binds the item_pending_attendance_list layout: inflate builds the view tree, and bind finds one
 * text view by id and keeps it with the LinearLayout root, which also serves as linearClick.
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

public final class ItemPendingAttendanceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same view as rootView, not a separate child.
   */
  @NonNull
  public final LinearLayout linearClick;

  @NonNull
  public final TextView tvCandidateDetails;

  private ItemPendingAttendanceListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearClick, @NonNull TextView tvCandidateDetails) {
    this.rootView = rootView;
    this.linearClick = linearClick;
    this.tvCandidateDetails = tvCandidateDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPendingAttendanceListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPendingAttendanceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; the addView below attaches instead and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_pending_attendance_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPendingAttendanceListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Cast from the root with no lookup, so a non-LinearLayout root throws ClassCastException
      // here, and id is set only by the tvCandidateDetails lookup, the one lookup that can fail.
      LinearLayout linearClick = (LinearLayout) rootView;

      id = R.id.tvCandidateDetails;
      TextView tvCandidateDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvCandidateDetails == null) {
        break missingId;
      }

      return new ItemPendingAttendanceListBinding((LinearLayout) rootView, linearClick,
          tvCandidateDetails);
    }
    // Reached only when tvCandidateDetails is missing; the message carries its full
    // package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
