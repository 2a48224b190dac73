/*
 * Wraps the activity_photo_graph_change layout in typed references to its views. inflate turns the
 * resource into a view tree and passes its root to bind. bind resolves 12 required views by id in
 * a fixed order and gives them to the private constructor. The root is cast to LinearLayout only
 * once every lookup has succeeded. Fields are final, set once, and tie the binding to the one tree
 * it was built from.
 */
package acpl.com.simple_rdservicecalldemo_android.databinding;

import acpl.com.simple_rdservicecalldemo_android.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityPhotoGraphChangeBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSaveDP;

  /**
   * Comes from the de.hdodenhof CircleImageView library. findChildViewById returns its result
   * unchecked, so a view of another class at this id fails with a ClassCastException in bind
   * rather than coming back null.
   */
  @NonNull
  public final CircleImageView imgCandidateAadhaarImage;

  @NonNull
  public final CircleImageView imgCandidateImage;

  @NonNull
  public final ImageView imgUPload;

  @NonNull
  public final RadioButton radioBtnAadhaarImage;

  @NonNull
  public final RadioButton radioBtnCandidateImage;

  /**
   * Looked up on its own, separately from the two RadioButtons, so the group and both buttons must
   * each be present under the root for bind to succeed.
   */
  @NonNull
  public final RadioGroup radioGroupPhoto;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTittle;

  @NonNull
  public final TextView tvCandidateDetails;

  @NonNull
  public final TextView tvCandidateId;

  @NonNull
  public final TextView tvCandidateName;

  /**
   * Private, so bind is the only way to build one, and by then each argument has passed its null
   * check.
   */
  private ActivityPhotoGraphChangeBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSaveDP, @NonNull CircleImageView imgCandidateAadhaarImage,
      @NonNull CircleImageView imgCandidateImage, @NonNull ImageView imgUPload,
      @NonNull RadioButton radioBtnAadhaarImage, @NonNull RadioButton radioBtnCandidateImage,
      @NonNull RadioGroup radioGroupPhoto, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTittle, @NonNull TextView tvCandidateDetails,
      @NonNull TextView tvCandidateId, @NonNull TextView tvCandidateName) {
    this.rootView = rootView;
    this.btnSaveDP = btnSaveDP;
    this.imgCandidateAadhaarImage = imgCandidateAadhaarImage;
    this.imgCandidateImage = imgCandidateImage;
    this.imgUPload = imgUPload;
    this.radioBtnAadhaarImage = radioBtnAadhaarImage;
    this.radioBtnCandidateImage = radioBtnCandidateImage;
    this.radioGroupPhoto = radioGroupPhoto;
    this.toolbar = toolbar;
    this.toolbarTittle = toolbarTittle;
    this.tvCandidateDetails = tvCandidateDetails;
    this.tvCandidateId = tvCandidateId;
    this.tvCandidateName = tvCandidateName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoGraphChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoGraphChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_photo_graph_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoGraphChangeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnSaveDP;
      Button btnSaveDP = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveDP == null) {
        break missingId;
      }

      id = R.id.imgCandidateAadhaarImage;
      CircleImageView imgCandidateAadhaarImage = ViewBindings.findChildViewById(rootView, id);
      if (imgCandidateAadhaarImage == null) {
        break missingId;
      }

      id = R.id.imgCandidateImage;
      CircleImageView imgCandidateImage = ViewBindings.findChildViewById(rootView, id);
      if (imgCandidateImage == null) {
        break missingId;
      }

      id = R.id.imgUPload;
      ImageView imgUPload = ViewBindings.findChildViewById(rootView, id);
      if (imgUPload == null) {
        break missingId;
      }

      id = R.id.radioBtnAadhaarImage;
      RadioButton radioBtnAadhaarImage = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnAadhaarImage == null) {
        break missingId;
      }

      id = R.id.radioBtnCandidateImage;
      RadioButton radioBtnCandidateImage = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnCandidateImage == null) {
        break missingId;
      }

      id = R.id.radioGroupPhoto;
      RadioGroup radioGroupPhoto = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupPhoto == null) {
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

      id = R.id.tvCandidateDetails;
      TextView tvCandidateDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvCandidateDetails == null) {
        break missingId;
      }

      id = R.id.tvCandidateId;
      TextView tvCandidateId = ViewBindings.findChildViewById(rootView, id);
      if (tvCandidateId == null) {
        break missingId;
      }

      id = R.id.tvCandidateName;
      TextView tvCandidateName = ViewBindings.findChildViewById(rootView, id);
      if (tvCandidateName == null) {
        break missingId;
      }

      // Runs only after all 12 lookups succeed. A root that is not a LinearLayout throws a
      // ClassCastException here instead of the missing-view error.
      return new ActivityPhotoGraphChangeBinding((LinearLayout) rootView, btnSaveDP,
          imgCandidateAadhaarImage, imgCandidateImage, imgUPload, radioBtnAadhaarImage,
          radioBtnCandidateImage, radioGroupPhoto, toolbar, toolbarTittle, tvCandidateDetails,
          tvCandidateId, tvCandidateName);
    }
    // getResourceName maps the id of the failed lookup to its package-qualified name, so the
    // exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
