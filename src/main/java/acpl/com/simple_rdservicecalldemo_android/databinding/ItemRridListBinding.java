/*
 * Binds the item_rrid_list layout: inflate builds the view tree, and bind finds nine text views by
 * id and keeps them with the LinearLayout root in one holder whose fields never change. Lookups
 * run in a fixed order, and the first one that finds nothing ends bind with an exception naming
 * that id, so the later views are not searched for.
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

public final class ItemRridListBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value of getRoot; it is not itself one of the looked-up
   * views.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvApprovedDate;

  @NonNull
  public final TextView tvApprovedRemarks;

  @NonNull
  public final TextView tvApprovedStatus;

  @NonNull
  public final TextView tvRRID;

  @NonNull
  public final TextView tvRequestDate;

  @NonNull
  public final TextView tvRequestedEndDate;

  @NonNull
  public final TextView tvRequestedStartDate;

  @NonNull
  public final TextView tvRescheduleRemarks;

  @NonNull
  public final TextView tvSmartCenterBatchId;

  private ItemRridListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvApprovedDate,
      @NonNull TextView tvApprovedRemarks, @NonNull TextView tvApprovedStatus,
      @NonNull TextView tvRRID, @NonNull TextView tvRequestDate,
      @NonNull TextView tvRequestedEndDate, @NonNull TextView tvRequestedStartDate,
      @NonNull TextView tvRescheduleRemarks, @NonNull TextView tvSmartCenterBatchId) {
    this.rootView = rootView;
    this.tvApprovedDate = tvApprovedDate;
    this.tvApprovedRemarks = tvApprovedRemarks;
    this.tvApprovedStatus = tvApprovedStatus;
    this.tvRRID = tvRRID;
    this.tvRequestDate = tvRequestDate;
    this.tvRequestedEndDate = tvRequestedEndDate;
    this.tvRequestedStartDate = tvRequestedStartDate;
    this.tvRescheduleRemarks = tvRescheduleRemarks;
    this.tvSmartCenterBatchId = tvSmartCenterBatchId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRridListBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRridListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params suit it; attachToRoot stays false and
    // the addView below attaches, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_rrid_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRridListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out with id left at that view; if tvRRID is absent, for example, the
    // first three text views are found, the other five lookups are skipped and the message names
    // tvRRID.
    missingId: {
      id = R.id.tvApprovedDate;
      // Every field is a TextView, so a view with this id of another type fails with
      // ClassCastException at assignment.
      TextView tvApprovedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovedDate == null) {
        break missingId;
      }

      id = R.id.tvApprovedRemarks;
      TextView tvApprovedRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovedRemarks == null) {
        break missingId;
      }

      id = R.id.tvApprovedStatus;
      TextView tvApprovedStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovedStatus == null) {
        break missingId;
      }

      id = R.id.tvRRID;
      TextView tvRRID = ViewBindings.findChildViewById(rootView, id);
      if (tvRRID == null) {
        break missingId;
      }

      id = R.id.tvRequestDate;
      TextView tvRequestDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestDate == null) {
        break missingId;
      }

      id = R.id.tvRequestedEndDate;
      TextView tvRequestedEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestedEndDate == null) {
        break missingId;
      }

      id = R.id.tvRequestedStartDate;
      TextView tvRequestedStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestedStartDate == null) {
        break missingId;
      }

      id = R.id.tvRescheduleRemarks;
      TextView tvRescheduleRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvRescheduleRemarks == null) {
        break missingId;
      }

      id = R.id.tvSmartCenterBatchId;
      // Last lookup; reaching the return means all nine text views were found.
      TextView tvSmartCenterBatchId = ViewBindings.findChildViewById(rootView, id);
      if (tvSmartCenterBatchId == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout; any other root type throws ClassCastException, not the
      // missing-view message.
      return new ItemRridListBinding((LinearLayout) rootView, tvApprovedDate, tvApprovedRemarks,
          tvApprovedStatus, tvRRID, tvRequestDate, tvRequestedEndDate, tvRequestedStartDate,
          tvRescheduleRemarks, tvSmartCenterBatchId);
    }
    // Only a break reaches here; getResourceName gives the full package:type/entry name of the
    // failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
