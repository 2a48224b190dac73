/*
 * Binds nine typed children of the per_photo_upload layout to final fields under a LinearLayout
 * root. inflate builds the tree from R.layout.per_photo_upload and hands the root to bind. bind
 * looks up address, doc_image, frame_visible, geo_tag, location, next, toolbar, toolbar_tittle and
 * user_image in that order. Construction happens only after all nine are found, so no field of a
 * returned binding is null.
 */
package acpl.com.simple_rdservicecalldemo_android.databinding;

import acpl.com.simple_rdservicecalldemo_android.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

public final class PerPhotoUploadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  /**
   * Typed as CircleImageView from the de.hdodenhof library, so the view at R.id.doc_image must be
   * that class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final CircleImageView docImage;

  /**
   * A FrameLayout child looked up by R.id.frame_visible; its visibility is not changed here.
   */
  @NonNull
  public final FrameLayout frameVisible;

  @NonNull
  public final TextView geoTag;

  /**
   * A LinearLayout child found by R.id.location, a separate view from the root.
   */
  @NonNull
  public final LinearLayout location;

  @NonNull
  public final Button next;

  /**
   * An AppCompat Toolbar, so the view at R.id.toolbar must be that class rather than the platform
   * Toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTittle;

  @NonNull
  public final ImageView userImage;

  /**
   * Private, so every instance comes from bind with all nine children already resolved.
   */
  private PerPhotoUploadBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull CircleImageView docImage, @NonNull FrameLayout frameVisible,
      @NonNull TextView geoTag, @NonNull LinearLayout location, @NonNull Button next,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTittle, @NonNull ImageView userImage) {
    this.rootView = rootView;
    this.address = address;
    this.docImage = docImage;
    this.frameVisible = frameVisible;
    this.geoTag = geoTag;
    this.location = location;
    this.next = next;
    this.toolbar = toolbar;
    this.toolbarTittle = toolbarTittle;
    this.userImage = userImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PerPhotoUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PerPhotoUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; any attachment happens in the next step.
    View root = inflater.inflate(R.layout.per_photo_upload, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must be non-null or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PerPhotoUploadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.doc_image;
      CircleImageView docImage = ViewBindings.findChildViewById(rootView, id);
      if (docImage == null) {
        break missingId;
      }

      id = R.id.frame_visible;
      FrameLayout frameVisible = ViewBindings.findChildViewById(rootView, id);
      if (frameVisible == null) {
        break missingId;
      }

      id = R.id.geo_tag;
      TextView geoTag = ViewBindings.findChildViewById(rootView, id);
      if (geoTag == null) {
        break missingId;
      }

      id = R.id.location;
      LinearLayout location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.next;
      Button next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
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

      id = R.id.user_image;
      ImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      // The LinearLayout cast runs after all nine lookups, so a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new PerPhotoUploadBinding((LinearLayout) rootView, address, docImage, frameVisible,
          geoTag, location, next, toolbar, toolbarTittle, userImage);
    }
    // For example, if both geo_tag and user_image are absent, the break happens at geo_tag, so the
    // message names geo_tag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
