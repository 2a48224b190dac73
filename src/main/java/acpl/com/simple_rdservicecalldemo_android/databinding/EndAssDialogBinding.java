/*
 * Gives typed access to the end_ass_dialog layout: a RelativeLayout root with a header, text views
 * for date, batch name and time taken, an inner LinearLayout and a cancel button. inflate builds
 * the tree and passes it to bind, which checks the six children and then builds the object. The
 * root itself fills the bottomSheet4 field, so bottomSheet4 and getRoot refer to one view. bind
 * mixes that cast in among the lookups, so the order of its steps decides which error a broken
 * layout produces.
 */
package acpl.com.simple_rdservicecalldemo_android.databinding;

import acpl.com.simple_rdservicecalldemo_android.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EndAssDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView assmentDate;

  @NonNull
  public final TextView batchname;

  /**
   * The same object as rootView: bind assigns the root here instead of looking up a child.
   */
  @NonNull
  public final RelativeLayout bottomSheet4;

  @NonNull
  public final TextView dialogHeader;

  @NonNull
  public final LinearLayout llBottomStep4;

  @NonNull
  public final TextView timeTaken;

  @NonNull
  public final Button tvCancel;

  private EndAssDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView assmentDate,
      @NonNull TextView batchname, @NonNull RelativeLayout bottomSheet4,
      @NonNull TextView dialogHeader, @NonNull LinearLayout llBottomStep4,
      @NonNull TextView timeTaken, @NonNull Button tvCancel) {
    this.rootView = rootView;
    this.assmentDate = assmentDate;
    this.batchname = batchname;
    this.bottomSheet4 = bottomSheet4;
    this.dialogHeader = dialogHeader;
    this.llBottomStep4 = llBottomStep4;
    this.timeTaken = timeTaken;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EndAssDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EndAssDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the result is the layout root, not the parent; the manual addView that
    // follows needs a non-null parent whenever the flag is true.
    View root = inflater.inflate(R.layout.end_ass_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EndAssDialogBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Steps run as assment_date, batchname, the root cast, then dialog_header, llBottomStep4,
    // time_taken and tv_cancel.
    missingId: {
      id = R.id.assment_date;
      TextView assmentDate = ViewBindings.findChildViewById(rootView, id);
      if (assmentDate == null) {
        break missingId;
      }

      id = R.id.batchname;
      TextView batchname = ViewBindings.findChildViewById(rootView, id);
      if (batchname == null) {
        break missingId;
      }

      // The cast sits between the lookups: a missing assment_date or batchname is reported first,
      // but if both exist and the root is not a RelativeLayout, a ClassCastException is raised
      // here before dialog_header is checked.
      RelativeLayout bottomSheet4 = (RelativeLayout) rootView;

      id = R.id.dialog_header;
      TextView dialogHeader = ViewBindings.findChildViewById(rootView, id);
      if (dialogHeader == null) {
        break missingId;
      }

      id = R.id.llBottomStep4;
      LinearLayout llBottomStep4 = ViewBindings.findChildViewById(rootView, id);
      if (llBottomStep4 == null) {
        break missingId;
      }

      id = R.id.time_taken;
      TextView timeTaken = ViewBindings.findChildViewById(rootView, id);
      if (timeTaken == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      Button tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The root is cast a second time here; by now it is known to be a RelativeLayout, so this
      // cast cannot fail.
      return new EndAssDialogBinding((RelativeLayout) rootView, assmentDate, batchname,
          bottomSheet4, dialogHeader, llBottomStep4, timeTaken, tvCancel);
    }
    // Turns the id of the missing view into its resource name so the message identifies it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
