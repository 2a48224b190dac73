/*
 * Gives typed access to the views of the assessed_batch_list layout, so a caller binds once and
 * then uses the fields. inflate parses the layout, may attach it to a parent, and always ends in
 * bind. bind checks eleven child ids in order and stops at the first missing one with an exception
 * naming it. linearClick is not looked up: it is the root view itself, so that field and getRoot
 * return the same object.
 */
package acpl.com.simple_rdservicecalldemo_android.databinding;

import acpl.com.simple_rdservicecalldemo_android.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding; a successfully returned instance never holds a null field.
 */
public final class AssessedBatchListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRescheduleRequest;

  @NonNull
  public final Button btnSubmitBatch;

  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout heading;

  @NonNull
  public final ImageView imgUpDown;

  @NonNull
  public final LinearLayout layoutBatch;

  /**
   * Holds the same object as rootView, since bind assigns the cast root to it instead of searching
   * by id.
   */
  @NonNull
  public final LinearLayout linearClick;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView tvAssessmentEndData;

  @NonNull
  public final TextView tvAssessmentStartDate;

  @NonNull
  public final TextView tvBatchName;

  private AssessedBatchListBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnRescheduleRequest, @NonNull Button btnSubmitBatch,
      @NonNull LinearLayout cardLayout, @NonNull LinearLayout content,
      @NonNull LinearLayout heading, @NonNull ImageView imgUpDown,
      @NonNull LinearLayout layoutBatch, @NonNull LinearLayout linearClick,
      @NonNull LinearLayout linearLayout, @NonNull TextView tvAssessmentEndData,
      @NonNull TextView tvAssessmentStartDate, @NonNull TextView tvBatchName) {
    this.rootView = rootView;
    this.btnRescheduleRequest = btnRescheduleRequest;
    this.btnSubmitBatch = btnSubmitBatch;
    this.cardLayout = cardLayout;
    this.content = content;
    this.heading = heading;
    this.imgUpDown = imgUpDown;
    this.layoutBatch = layoutBatch;
    this.linearClick = linearClick;
    this.linearLayout = linearLayout;
    this.tvAssessmentEndData = tvAssessmentEndData;
    this.tvAssessmentStartDate = tvAssessmentStartDate;
    this.tvBatchName = tvBatchName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching; the caller decides where the root goes.
   */
  @NonNull
  public static AssessedBatchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssessedBatchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView rather than by the inflater, so that bind always receives the
    // layout's own root and not the parent.
    View root = inflater.inflate(R.layout.assessed_batch_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssessedBatchListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Breaking out of this block skips the constructor and goes straight to building the error
    // message.
    missingId: {
      id = R.id.btnRescheduleRequest;
      Button btnRescheduleRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnRescheduleRequest == null) {
        break missingId;
      }

      id = R.id.btnSubmitBatch;
      Button btnSubmitBatch = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitBatch == null) {
        break missingId;
      }

      id = R.id.cardLayout;
      LinearLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.heading;
      LinearLayout heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.imgUpDown;
      ImageView imgUpDown = ViewBindings.findChildViewById(rootView, id);
      if (imgUpDown == null) {
        break missingId;
      }

      id = R.id.layoutBatch;
      LinearLayout layoutBatch = ViewBindings.findChildViewById(rootView, id);
      if (layoutBatch == null) {
        break missingId;
      }

      // The root is taken by cast with no lookup and no null check, so it cannot fail. id keeps
      // R.id.layoutBatch here, which does not matter because no break can follow this step.
      LinearLayout linearClick = (LinearLayout) rootView;

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.tvAssessmentEndData;
      TextView tvAssessmentEndData = ViewBindings.findChildViewById(rootView, id);
      if (tvAssessmentEndData == null) {
        break missingId;
      }

      id = R.id.tvAssessmentStartDate;
      TextView tvAssessmentStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAssessmentStartDate == null) {
        break missingId;
      }

      id = R.id.tvBatchName;
      TextView tvBatchName = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchName == null) {
        break missingId;
      }

      // The first argument and linearClick are the same cast root, so the instance holds that view
      // twice under different names.
      return new AssessedBatchListBinding((LinearLayout) rootView, btnRescheduleRequest,
          btnSubmitBatch, cardLayout, content, heading, imgUpDown, layoutBatch, linearClick,
          linearLayout, tvAssessmentEndData, tvAssessmentStartDate, tvBatchName);
    }
    // For example, if tvBatchName is absent, this is the last id assigned, and its full resource
    // name goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
