/*
 * Binds fourteen typed children of the overdue_data layout to final fields: a toolbar and its
 * title, a set of TextViews, one EditText and a save button. inflate builds the tree from
 * R.layout.overdue_data and passes its root to bind. bind resolves each child by id in a fixed
 * order and only then calls the private constructor. Since every lookup must succeed before
 * construction, a binding either has all fourteen references non-null or is never created. The
 * binding keeps no state beyond these references; callers read and change the views through the
 * fields.
 */
package acpl.com.simple_rdservicecalldemo_android.databinding;

import acpl.com.simple_rdservicecalldemo_android.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OverdueDataBinding implements ViewBinding {
  /**
   * Root of the tree, which bind casts to LinearLayout; getRoot returns it for use as a content
   * view or list item.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView assDate;

  @NonNull
  public final TextView assResult;

  @NonNull
  public final TextView batchName;

  /**
   * Typed as Button, so the view at R.id.btnSaveOverDue must be a Button or a subclass for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final Button btnSaveOverDue;

  @NonNull
  public final TextView centerName;

  @NonNull
  public final TextView noCnadidate;

  @NonNull
  public final TextView scheme;

  @NonNull
  public final TextView tcAddress;

  @NonNull
  public final TextView tcDistrict;

  @NonNull
  public final TextView tcName;

  @NonNull
  public final TextView tcState;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTittle;

  /**
   * The only editable view among these fields; reading or validating its text is left to the
   * caller.
   */
  @NonNull
  public final EditText ueserRemarks;

  /**
   * Private, so each instance comes from bind, which calls this only after all fourteen lookups
   * have returned non-null.
   */
  private OverdueDataBinding(@NonNull LinearLayout rootView, @NonNull TextView assDate,
      @NonNull TextView assResult, @NonNull TextView batchName, @NonNull Button btnSaveOverDue,
      @NonNull TextView centerName, @NonNull TextView noCnadidate, @NonNull TextView scheme,
      @NonNull TextView tcAddress, @NonNull TextView tcDistrict, @NonNull TextView tcName,
      @NonNull TextView tcState, @NonNull Toolbar toolbar, @NonNull TextView toolbarTittle,
      @NonNull EditText ueserRemarks) {
    this.rootView = rootView;
    this.assDate = assDate;
    this.assResult = assResult;
    this.batchName = batchName;
    this.btnSaveOverDue = btnSaveOverDue;
    this.centerName = centerName;
    this.noCnadidate = noCnadidate;
    this.scheme = scheme;
    this.tcAddress = tcAddress;
    this.tcDistrict = tcDistrict;
    this.tcName = tcName;
    this.tcState = tcState;
    this.toolbar = toolbar;
    this.toolbarTittle = toolbarTittle;
    this.ueserRemarks = ueserRemarks;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverdueDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the returned root is detached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverdueDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false stops the inflater from attaching; a non-null parent only supplies
    // layout params here.
    View root = inflater.inflate(R.layout.overdue_data, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must be non-null or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverdueDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The order of these lookups decides which id the error names when several are absent: the
      // earliest in this sequence wins.
      id = R.id.ass_date;
      TextView assDate = ViewBindings.findChildViewById(rootView, id);
      if (assDate == null) {
        break missingId;
      }

      id = R.id.ass_result;
      TextView assResult = ViewBindings.findChildViewById(rootView, id);
      if (assResult == null) {
        break missingId;
      }

      id = R.id.batch_name;
      TextView batchName = ViewBindings.findChildViewById(rootView, id);
      if (batchName == null) {
        break missingId;
      }

      id = R.id.btnSaveOverDue;
      Button btnSaveOverDue = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveOverDue == null) {
        break missingId;
      }

      id = R.id.center_name;
      TextView centerName = ViewBindings.findChildViewById(rootView, id);
      if (centerName == null) {
        break missingId;
      }

      id = R.id.no_cnadidate;
      TextView noCnadidate = ViewBindings.findChildViewById(rootView, id);
      if (noCnadidate == null) {
        break missingId;
      }

      id = R.id.scheme;
      TextView scheme = ViewBindings.findChildViewById(rootView, id);
      if (scheme == null) {
        break missingId;
      }

      id = R.id.tc_address;
      TextView tcAddress = ViewBindings.findChildViewById(rootView, id);
      if (tcAddress == null) {
        break missingId;
      }

      id = R.id.tc_district;
      TextView tcDistrict = ViewBindings.findChildViewById(rootView, id);
      if (tcDistrict == null) {
        break missingId;
      }

      id = R.id.tc_name;
      TextView tcName = ViewBindings.findChildViewById(rootView, id);
      if (tcName == null) {
        break missingId;
      }

      id = R.id.tc_state;
      TextView tcState = ViewBindings.findChildViewById(rootView, id);
      if (tcState == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_tittle;
      TextView toolbarTittle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTittle == null) {
        break missingId;
      }

      id = R.id.ueser_remarks;
      EditText ueserRemarks = ViewBindings.findChildViewById(rootView, id);
      if (ueserRemarks == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all lookups, so a root of another type throws
      // ClassCastException even when every child is present.
      return new OverdueDataBinding((LinearLayout) rootView, assDate, assResult, batchName,
          btnSaveOverDue, centerName, noCnadidate, scheme, tcAddress, tcDistrict, tcName, tcState,
          toolbar, toolbarTittle, ueserRemarks);
    }
    // For example, if both scheme and tc_name are absent, the break happens at scheme, so id and
    // the message name scheme.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
