/*
 * Gives typed access to the activity_toolbar layout's views: two buttons, four nested
 * LinearLayouts, an ImageView and four TextViews under a LinearLayout root. inflate builds the
 * tree and passes its root to bind. bind resolves the eleven children by id in a fixed order,
 * stops at the first one it cannot find, and throws with that view's resource name. Only a
 * complete set of views yields an instance, and its final fields never change after the private
 * constructor sets them.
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

public final class ActivityToolbarBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot. It is separate from the four LinearLayout fields below,
   * which are all found as children.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRescheduleRequest;

  @NonNull
  public final Button btnSubmitBatch;

  /**
   * Found by id under the root. It is not the root, even though it has the same type.
   */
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

  @NonNull
  public final TextView tvAssessmentEndData;

  @NonNull
  public final TextView tvAssessmentStartDate;

  @NonNull
  public final TextView tvBatchName;

  @NonNull
  public final TextView tvTPName;

  /**
   * Private, so every instance comes from bind after all eleven views were found.
   */
  private ActivityToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnRescheduleRequest, @NonNull Button btnSubmitBatch,
      @NonNull LinearLayout cardLayout, @NonNull LinearLayout content, @NonNull LinearLayout heading,
      @NonNull ImageView imgUpDown, @NonNull LinearLayout layoutBatch,
      @NonNull TextView tvAssessmentEndData, @NonNull TextView tvAssessmentStartDate,
      @NonNull TextView tvBatchName, @NonNull TextView tvTPName) {
    this.rootView = rootView;
    this.btnRescheduleRequest = btnRescheduleRequest;
    this.btnSubmitBatch = btnSubmitBatch;
    this.cardLayout = cardLayout;
    this.content = content;
    this.heading = heading;
    this.imgUpDown = imgUpDown;
    this.layoutBatch = layoutBatch;
    this.tvAssessmentEndData = tvAssessmentEndData;
    this.tvAssessmentStartDate = tvAssessmentStartDate;
    this.tvBatchName = tvBatchName;
    this.tvTPName = tvTPName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets a given parent supply layout params, while the
    // explicit addView below decides whether the root is actually attached.
    View root = inflater.inflate(R.layout.activity_toolbar, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityToolbarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress. Breaking out leaves it on the first view that was not
    // found, and the code after the block uses it for the error.
    missingId: {
      id = R.id.btnRescheduleRequest;
      // The result is assigned to a Button, so if the view with this id has another type, the
      // assignment throws ClassCastException instead of returning null.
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
      // Like the other lookups, it searches below the root only, so the root LinearLayout itself
      // can never match this id.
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

      id = R.id.tvTPName;
      TextView tvTPName = ViewBindings.findChildViewById(rootView, id);
      if (tvTPName == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view. The cast requires the root to be a
      // LinearLayout.
      return new ActivityToolbarBinding((LinearLayout) rootView, btnRescheduleRequest,
          btnSubmitBatch, cardLayout, content, heading, imgUpDown, layoutBatch,
          tvAssessmentEndData, tvAssessmentStartDate, tvBatchName, tvTPName);
    }
    // Example: if btnRescheduleRequest through layoutBatch are found but tvAssessmentEndData is
    // not, id still holds R.id.tvAssessmentEndData, and the message ends in
    // id/tvAssessmentEndData. Views after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
