/*
 * Binds the item_schedule_batch_list layout: inflate builds the view tree, and bind finds four
 * text views by id and keeps them with the LinearLayout root, which also serves as
 * linearBatchClick. The first lookup that finds nothing ends bind with an exception naming that
 * id.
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

public final class ItemScheduleBatchListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind never looks it up by id.
   */
  @NonNull
  public final LinearLayout linearBatchClick;

  @NonNull
  public final TextView tvAssessmentCentreName;

  @NonNull
  public final TextView tvAssessmentDate;

  @NonNull
  public final TextView tvBatchName;

  @NonNull
  public final TextView tvSchemeName;

  private ItemScheduleBatchListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearBatchClick, @NonNull TextView tvAssessmentCentreName,
      @NonNull TextView tvAssessmentDate, @NonNull TextView tvBatchName,
      @NonNull TextView tvSchemeName) {
    this.rootView = rootView;
    this.linearBatchClick = linearBatchClick;
    this.tvAssessmentCentreName = tvAssessmentCentreName;
    this.tvAssessmentDate = tvAssessmentDate;
    this.tvBatchName = tvBatchName;
    this.tvSchemeName = tvSchemeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduleBatchListBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the caller must place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleBatchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the root is added by the optional addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_schedule_batch_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleBatchListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out with id left at that view; with tvBatchName absent, for example,
    // the two lookups before it succeed, tvSchemeName is not searched and the message names
    // tvBatchName.
    missingId: {
      // Cast from the root before any lookup, so a non-LinearLayout root fails here with
      // ClassCastException before id is set.
      LinearLayout linearBatchClick = (LinearLayout) rootView;

      id = R.id.tvAssessmentCentreName;
      TextView tvAssessmentCentreName = ViewBindings.findChildViewById(rootView, id);
      if (tvAssessmentCentreName == null) {
        break missingId;
      }

      id = R.id.tvAssessmentDate;
      TextView tvAssessmentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAssessmentDate == null) {
        break missingId;
      }

      id = R.id.tvBatchName;
      TextView tvBatchName = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchName == null) {
        break missingId;
      }

      id = R.id.tvSchemeName;
      TextView tvSchemeName = ViewBindings.findChildViewById(rootView, id);
      if (tvSchemeName == null) {
        break missingId;
      }

      return new ItemScheduleBatchListBinding((LinearLayout) rootView, linearBatchClick,
          tvAssessmentCentreName, tvAssessmentDate, tvBatchName, tvSchemeName);
    }
    // Only a break reaches here; getResourceName gives the id's full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
