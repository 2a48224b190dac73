/*
 * Gives typed access to the views of the activity_schedule_batch_details layout so callers do not
 * look up ids themselves. The inflate overloads build the view tree from that layout and pass its
 * root to bind; bind can also be called on a tree that was inflated elsewhere. bind finds each
 * required child by id in a fixed order and throws on the first one it cannot find, so an instance
 * exists only when every view is present. All fields are final and are set once in the private
 * constructor.
 */
package acpl.com.simple_rdservicecalldemo_android.databinding;

import acpl.com.simple_rdservicecalldemo_android.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityScheduleBatchDetailsBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot. bind casts the root to LinearLayout, so a layout
   * with a different root type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView assDate;

  @NonNull
  public final TextView assResult;

  @NonNull
  public final TextView batchName;

  @NonNull
  public final TextView centerName;

  @NonNull
  public final TextView noCnadidate;

  @NonNull
  public final TextView scheme;

  @NonNull
  public final Button startAss;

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
   * Private, so instances come only from bind, which has already checked every view for null.
   */
  private ActivityScheduleBatchDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView assDate, @NonNull TextView assResult, @NonNull TextView batchName,
      @NonNull TextView centerName, @NonNull TextView noCnadidate, @NonNull TextView scheme,
      @NonNull Button startAss, @NonNull TextView tcAddress, @NonNull TextView tcDistrict,
      @NonNull TextView tcName, @NonNull TextView tcState, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTittle) {
    this.rootView = rootView;
    this.assDate = assDate;
    this.assResult = assResult;
    this.batchName = batchName;
    this.centerName = centerName;
    this.noCnadidate = noCnadidate;
    this.scheme = scheme;
    this.startAss = startAss;
    this.tcAddress = tcAddress;
    this.tcDistrict = tcDistrict;
    this.tcName = tcName;
    this.tcState = tcState;
    this.toolbar = toolbar;
    this.toolbarTittle = toolbarTittle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no layout params from a container and is attached nowhere.
   */
  @NonNull
  public static ActivityScheduleBatchDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScheduleBatchDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from the parent
    // while leaving attachment to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_schedule_batch_details, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScheduleBatchDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching. A missing view breaks out with id still
    // naming that view, and the code after the block reports it. A full success returns from
    // inside the block and never reaches the throw.
    missingId: {
      id = R.id.ass_date;
      // findChildViewById searches below the root, not the root itself, and returns null when no
      // view has the id.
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

      id = R.id.start_ass;
      Button startAss = ViewBindings.findChildViewById(rootView, id);
      if (startAss == null) {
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

      // Reached only when all thirteen lookups found a view.
      return new ActivityScheduleBatchDetailsBinding((LinearLayout) rootView, assDate, assResult,
          batchName, centerName, noCnadidate, scheme, startAss, tcAddress, tcDistrict, tcName,
          tcState, toolbar, toolbarTittle);
    }
    // Example: if ass_date and ass_result are found but batch_name is not, id still holds
    // R.id.batch_name, and the message ends in id/batch_name. Only the first missing view in
    // lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
