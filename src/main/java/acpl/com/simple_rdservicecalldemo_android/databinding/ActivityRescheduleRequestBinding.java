/*
 * Wraps the activity_reschedule_request layout in typed references to its views. inflate creates
 * the tree from the resource and passes the root to bind. bind resolves seven required views by id
 * in a fixed order and hands them to the private constructor. The first absent view stops bind
 * with a NullPointerException, and a successful binding holds final fields set once.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityRescheduleRequestBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  /**
   * Declared as TextView while etRescheduleReason is an EditText, so callers get only TextView
   * methods through these two fields. An EditText at this id would still bind, since EditText
   * extends TextView.
   */
  @NonNull
  public final TextView etAssessmentEndDate;

  @NonNull
  public final TextView etAssessmentStartDate;

  @NonNull
  public final EditText etRescheduleReason;

  @NonNull
  public final RecyclerView rvRRIDList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTittle;

  /**
   * Private, so bind is the only way to build one and each argument has already been checked for
   * null.
   */
  private ActivityRescheduleRequestBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmit, @NonNull TextView etAssessmentEndDate,
      @NonNull TextView etAssessmentStartDate, @NonNull EditText etRescheduleReason,
      @NonNull RecyclerView rvRRIDList, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTittle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etAssessmentEndDate = etAssessmentEndDate;
    this.etAssessmentStartDate = etAssessmentStartDate;
    this.etRescheduleReason = etRescheduleReason;
    this.rvRRIDList = rvRRIDList;
    this.toolbar = toolbar;
    this.toolbarTittle = toolbarTittle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRescheduleRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRescheduleRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_reschedule_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRescheduleRequestBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etAssessmentEndDate;
      TextView etAssessmentEndDate = ViewBindings.findChildViewById(rootView, id);
      if (etAssessmentEndDate == null) {
        break missingId;
      }

      id = R.id.etAssessmentStartDate;
      TextView etAssessmentStartDate = ViewBindings.findChildViewById(rootView, id);
      if (etAssessmentStartDate == null) {
        break missingId;
      }

      id = R.id.etRescheduleReason;
      EditText etRescheduleReason = ViewBindings.findChildViewById(rootView, id);
      if (etRescheduleReason == null) {
        break missingId;
      }

      id = R.id.rvRRIDList;
      RecyclerView rvRRIDList = ViewBindings.findChildViewById(rootView, id);
      if (rvRRIDList == null) {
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

      return new ActivityRescheduleRequestBinding((LinearLayout) rootView, btnSubmit,
          etAssessmentEndDate, etAssessmentStartDate, etRescheduleReason, rvRRIDList, toolbar,
          toolbarTittle);
    }
    // id holds the first id that failed. For example, if btnSubmit and both date fields were found
    // but etRescheduleReason was not, the message names etRescheduleReason.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
