/*
 * Binds the multiplephoto_list layout's five required children and its LinearLayout root to typed
 * fields. inflate builds the tree from R.layout.multiplephoto_list and passes the root to bind.
 * bind resolves the children in order, stops at the first one that is absent, and otherwise stores
 * them all through the private constructor.
 */
package acpl.com.simple_rdservicecalldemo_android.databinding;

import acpl.com.simple_rdservicecalldemo_android.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MultiplephotoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView batchName;

  @NonNull
  public final ImageView cameraImage;

  /**
   * A LinearLayout child found by its own id, distinct from both the root and layoutMultiple.
   */
  @NonNull
  public final LinearLayout clickCamera;

  @NonNull
  public final TextView goDashboard;

  @NonNull
  public final LinearLayout layoutMultiple;

  private MultiplephotoListBinding(@NonNull LinearLayout rootView, @NonNull TextView batchName,
      @NonNull ImageView cameraImage, @NonNull LinearLayout clickCamera,
      @NonNull TextView goDashboard, @NonNull LinearLayout layoutMultiple) {
    this.rootView = rootView;
    this.batchName = batchName;
    this.cameraImage = cameraImage;
    this.clickCamera = clickCamera;
    this.goDashboard = goDashboard;
    this.layoutMultiple = layoutMultiple;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiplephotoListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is returned unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiplephotoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets parent supply layout params without attaching; attaching, if
    // requested, happens next and then needs a non-null parent.
    View root = inflater.inflate(R.layout.multiplephoto_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiplephotoListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.batch_name;
      TextView batchName = ViewBindings.findChildViewById(rootView, id);
      if (batchName == null) {
        break missingId;
      }

      id = R.id.camera_image;
      ImageView cameraImage = ViewBindings.findChildViewById(rootView, id);
      if (cameraImage == null) {
        break missingId;
      }

      id = R.id.click_camera;
      LinearLayout clickCamera = ViewBindings.findChildViewById(rootView, id);
      if (clickCamera == null) {
        break missingId;
      }

      id = R.id.go_dashboard;
      TextView goDashboard = ViewBindings.findChildViewById(rootView, id);
      if (goDashboard == null) {
        break missingId;
      }

      id = R.id.layout_multiple;
      LinearLayout layoutMultiple = ViewBindings.findChildViewById(rootView, id);
      if (layoutMultiple == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; a root of another type throws
      // ClassCastException here, only after all five lookups have succeeded.
      return new MultiplephotoListBinding((LinearLayout) rootView, batchName, cameraImage,
          clickCamera, goDashboard, layoutMultiple);
    }
    // id still names the lookup that failed; if camera_image is absent, the break comes before
    // click_camera is read, so the message names camera_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
