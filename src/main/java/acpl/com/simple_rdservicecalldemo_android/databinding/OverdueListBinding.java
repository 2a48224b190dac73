/*
 * Binds the overdue_list layout to typed fields for four children plus the root. inflate builds
 * the tree from R.layout.overdue_list and passes the root to bind. bind resolves ass_date,
 * batch_name, linearLayout and tp_name by id and reuses the root itself as linearClick.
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

public final class OverdueListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView assDate;

  @NonNull
  public final TextView batchName;

  /**
   * The same object as the root: getRoot() and this field refer to one view.
   */
  @NonNull
  public final LinearLayout linearClick;

  /**
   * A LinearLayout child found by R.id.linearLayout, separate from both the root and linearClick.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView tpName;

  private OverdueListBinding(@NonNull LinearLayout rootView, @NonNull TextView assDate,
      @NonNull TextView batchName, @NonNull LinearLayout linearClick,
      @NonNull LinearLayout linearLayout, @NonNull TextView tpName) {
    this.rootView = rootView;
    this.assDate = assDate;
    this.batchName = batchName;
    this.linearClick = linearClick;
    this.linearLayout = linearLayout;
    this.tpName = tpName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverdueListBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverdueListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params; attaching is done below and then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.overdue_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverdueListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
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

      // No lookup and no change to id, so this step cannot fail; the cast throws
      // ClassCastException if the root is not a LinearLayout. A missing linearLayout is still
      // reported under its own name, because id is set just before that lookup.
      LinearLayout linearClick = (LinearLayout) rootView;

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.tp_name;
      TextView tpName = ViewBindings.findChildViewById(rootView, id);
      if (tpName == null) {
        break missingId;
      }

      return new OverdueListBinding((LinearLayout) rootView, assDate, batchName, linearClick,
          linearLayout, tpName);
    }
    // id names the first lookup that returned null, in the order ass_date, batch_name,
    // linearLayout, tp_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
