/*
 * Gives typed access to the views of the feedback_list layout: a RadioGroup, the RadioButtons yes,
 * no and na, several EditTexts and TextViews, and a remarks container. The two inflate overloads
 * create the view and hand it to bind, which finds all twelve child views by id and builds the
 * binding only when every one is present; otherwise it throws, naming the first absent id. Every
 * field is final and set once, so a binding always reflects the single view it was built from.
 */
package acpl.com.simple_rdservicecalldemo_android.databinding;

import acpl.com.simple_rdservicecalldemo_android.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FeedbackListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView batchName;

  @NonNull
  public final LinearLayout layoutMultiple;

  @NonNull
  public final RadioButton na;

  @NonNull
  public final RadioButton no;

  @NonNull
  public final EditText noCandidate;

  @NonNull
  public final TextView notifyText;

  @NonNull
  public final TextView questionSave;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final LinearLayout remarks;

  @NonNull
  public final EditText totNumber;

  @NonNull
  public final EditText ueserRemarks;

  @NonNull
  public final RadioButton yes;

  /**
   * The constructor is private so instances come only from bind, after every view has been checked
   * non-null.
   */
  private FeedbackListBinding(@NonNull LinearLayout rootView, @NonNull TextView batchName,
      @NonNull LinearLayout layoutMultiple, @NonNull RadioButton na, @NonNull RadioButton no,
      @NonNull EditText noCandidate, @NonNull TextView notifyText, @NonNull TextView questionSave,
      @NonNull RadioGroup radioGroup, @NonNull LinearLayout remarks, @NonNull EditText totNumber,
      @NonNull EditText ueserRemarks, @NonNull RadioButton yes) {
    this.rootView = rootView;
    this.batchName = batchName;
    this.layoutMultiple = layoutMultiple;
    this.na = na;
    this.no = no;
    this.noCandidate = noCandidate;
    this.notifyText = notifyText;
    this.questionSave = questionSave;
    this.radioGroup = radioGroup;
    this.remarks = remarks;
    this.totNumber = totNumber;
    this.ueserRemarks = ueserRemarks;
    this.yes = yes;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no parent-derived layout params, and the caller must attach
    // it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached: with attachToRoot true LayoutInflater would return the parent, and
    // bind would then search and cast the wrong view. parent still supplies layout params.
    View root = inflater.inflate(R.layout.feedback_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each check breaks out as soon as one view is null, leaving id on that view, so with both na
    // and yes missing only na is named.
    missingId: {
      id = R.id.batch_name;
      TextView batchName = ViewBindings.findChildViewById(rootView, id);
      if (batchName == null) {
        break missingId;
      }

      id = R.id.layout_multiple;
      LinearLayout layoutMultiple = ViewBindings.findChildViewById(rootView, id);
      if (layoutMultiple == null) {
        break missingId;
      }

      id = R.id.na;
      RadioButton na = ViewBindings.findChildViewById(rootView, id);
      if (na == null) {
        break missingId;
      }

      id = R.id.no;
      RadioButton no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.no_candidate;
      EditText noCandidate = ViewBindings.findChildViewById(rootView, id);
      if (noCandidate == null) {
        break missingId;
      }

      id = R.id.notify_text;
      TextView notifyText = ViewBindings.findChildViewById(rootView, id);
      if (notifyText == null) {
        break missingId;
      }

      id = R.id.question_save;
      TextView questionSave = ViewBindings.findChildViewById(rootView, id);
      if (questionSave == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.remarks;
      LinearLayout remarks = ViewBindings.findChildViewById(rootView, id);
      if (remarks == null) {
        break missingId;
      }

      id = R.id.tot_number;
      EditText totNumber = ViewBindings.findChildViewById(rootView, id);
      if (totNumber == null) {
        break missingId;
      }

      id = R.id.ueser_remarks;
      EditText ueserRemarks = ViewBindings.findChildViewById(rootView, id);
      if (ueserRemarks == null) {
        break missingId;
      }

      id = R.id.yes;
      RadioButton yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the root must be a LinearLayout, or the
      // cast throws ClassCastException.
      return new FeedbackListBinding((LinearLayout) rootView, batchName, layoutMultiple, na, no,
          noCandidate, notifyText, questionSave, radioGroup, remarks, totNumber, ueserRemarks, yes);
    }
    // The thrown NullPointerException carries the resource's full name, so a layout edit that
    // drops or renames one of these ids shows up here when bind runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
