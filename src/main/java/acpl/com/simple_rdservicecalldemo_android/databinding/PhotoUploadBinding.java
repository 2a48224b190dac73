/*
 * Holds typed references to the views of the photo_upload layout: an OK button, two image views,
 * header and question texts, a toolbar and its title, all under a LinearLayout root. Either
 * inflate overload turns the layout into a view tree and hands its root to bind. bind looks up
 * each child by id and then builds the holder, or throws an error naming the first id it could not
 * find. All fields are final, so a holder keeps the views it was bound with.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PhotoUploadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOK;

  @NonNull
  public final ImageView docImage;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView question;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTittle;

  @NonNull
  public final ImageView userImage;

  private PhotoUploadBinding(@NonNull LinearLayout rootView, @NonNull Button btnOK,
      @NonNull ImageView docImage, @NonNull TextView header, @NonNull TextView question,
      @NonNull LinearLayout rightLayout, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTittle, @NonNull ImageView userImage) {
    this.rootView = rootView;
    this.btnOK = btnOK;
    this.docImage = docImage;
    this.header = header;
    this.question = question;
    this.rightLayout = rightLayout;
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
  public static PhotoUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: with no parent, no container supplies layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because inflating with true returns the parent
    // instead of the layout root, and bind would then search the wrong view; the parent still
    // supplies matching layout params.
    View root = inflater.inflate(R.layout.photo_upload, parent, false);
    // The view is added only after inflating, so root keeps pointing at the layout itself; parent
    // must be non-null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoUploadBinding bind(@NonNull View rootView) {
    // id holds the view looked up last; it is named in the error when that view is missing.
    int id;
    // Each lookup stores its id before the search and breaks out of this block on a null result,
    // so the code after the block knows which view was missing. Checks run in field order, so if
    // both btnOK and user_image are absent, only btnOK is reported.
    missingId: {
      id = R.id.btnOK;
      Button btnOK = ViewBindings.findChildViewById(rootView, id);
      if (btnOK == null) {
        break missingId;
      }

      id = R.id.doc_image;
      ImageView docImage = ViewBindings.findChildViewById(rootView, id);
      if (docImage == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      // The root itself serves as rightLayout; this cast throws ClassCastException if the root is
      // not a LinearLayout, instead of the missing-view error below.
      LinearLayout rightLayout = (LinearLayout) rootView;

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

      return new PhotoUploadBinding((LinearLayout) rootView, btnOK, docImage, header, question,
          rightLayout, toolbar, toolbarTittle, userImage);
    }
    // This point is reached only through a break; getResourceName gives the full name of the last
    // stored id in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
