/*
 * Wraps the complete_list layout, whose root is a LinearLayout, and gives direct access to five
 * TextViews and two nested LinearLayouts found inside it. Callers either call inflate, which
 * creates the views detached and optionally adds them to a parent, or call bind on an already
 * inflated view; both paths converge on bind. bind looks up seven children by id in a fixed order
 * and builds the binding only when all are present. No field here is the root itself, so each
 * field refers to a separate descendant view.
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

public final class CompleteListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView assDate;

  @NonNull
  public final TextView batchName;

  @NonNull
  public final TextView centerName;

  @NonNull
  public final LinearLayout completeDataClick;

  /**
   * A nested LinearLayout found by its own id, distinct from rootView despite the general name.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView noCnadidate;

  @NonNull
  public final TextView tpName;

  /**
   * Private; bind is the only caller, so every field is non-null once an instance exists.
   */
  private CompleteListBinding(@NonNull LinearLayout rootView, @NonNull TextView assDate,
      @NonNull TextView batchName, @NonNull TextView centerName,
      @NonNull LinearLayout completeDataClick, @NonNull LinearLayout linearLayout,
      @NonNull TextView noCnadidate, @NonNull TextView tpName) {
    this.rootView = rootView;
    this.assDate = assDate;
    this.batchName = batchName;
    this.centerName = centerName;
    this.completeDataClick = completeDataClick;
    this.linearLayout = linearLayout;
    this.noCnadidate = noCnadidate;
    this.tpName = tpName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompleteListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the view is created with no parent and left
    // unattached, so the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompleteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below avoids attaching twice; attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.complete_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompleteListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      // Seven lookups follow; the first one returning null ends the block, so later ids are never
      // searched in that case.
      id = R.id.ass_date;
      TextView assDate = ViewBindings.findChildViewById(rootView, id);
      if (assDate == null) {
        break missingId;
      }

      id = R.id.batch_name;
      TextView batchName = ViewBindings.findChildViewById(rootView, id);
      if (batchName == null) {
        break missingId;
      }

      id = R.id.center_name;
      TextView centerName = ViewBindings.findChildViewById(rootView, id);
      if (centerName == null) {
        break missingId;
      }

      id = R.id.complete_data_click;
      LinearLayout completeDataClick = ViewBindings.findChildViewById(rootView, id);
      if (completeDataClick == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.no_cnadidate;
      TextView noCnadidate = ViewBindings.findChildViewById(rootView, id);
      if (noCnadidate == null) {
        break missingId;
      }

      id = R.id.tp_name;
      TextView tpName = ViewBindings.findChildViewById(rootView, id);
      if (tpName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout, even after
      // all children were found.
      return new CompleteListBinding((LinearLayout) rootView, assDate, batchName, centerName,
          completeDataClick, linearLayout, noCnadidate, tpName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
