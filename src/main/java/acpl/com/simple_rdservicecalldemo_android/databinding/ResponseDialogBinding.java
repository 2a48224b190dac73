/*
 * Holds typed references to the response_dialog layout: a response text view, an upload-photo
 * button and an inner LinearLayout, under a RelativeLayout root that is also exposed as
 * bottomSheet4. Either inflate overload builds the tree and passes its root to bind. bind casts
 * the root and looks up three children by id, then either returns the holder or throws an error
 * naming the first id not found.
 */
package acpl.com.simple_rdservicecalldemo_android.databinding;

import acpl.com.simple_rdservicecalldemo_android.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ResponseDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomSheet4;

  @NonNull
  public final LinearLayout llBottomStep4;

  @NonNull
  public final TextView response;

  @NonNull
  public final Button uploadPhoto;

  private ResponseDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomSheet4, @NonNull LinearLayout llBottomStep4,
      @NonNull TextView response, @NonNull Button uploadPhoto) {
    this.rootView = rootView;
    this.bottomSheet4 = bottomSheet4;
    this.llBottomStep4 = llBottomStep4;
    this.response = response;
    this.uploadPhoto = uploadPhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResponseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller has to place getRoot() into a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResponseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root; when attachToParent is
    // set, the parent is added to afterwards and must not be null.
    View root = inflater.inflate(R.layout.response_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResponseDialogBinding bind(@NonNull View rootView) {
    // id holds the view looked up last; it is named in the error when that view is missing.
    int id;
    missingId: {
      // The root stands in as bottomSheet4; if the root is not a RelativeLayout, this throws
      // ClassCastException before any id check.
      RelativeLayout bottomSheet4 = (RelativeLayout) rootView;

      // Lookups go in the order llBottomStep4, response, upload_photo; if several are missing,
      // only the first in this order is named.
      id = R.id.llBottomStep4;
      LinearLayout llBottomStep4 = ViewBindings.findChildViewById(rootView, id);
      if (llBottomStep4 == null) {
        break missingId;
      }

      id = R.id.response;
      TextView response = ViewBindings.findChildViewById(rootView, id);
      if (response == null) {
        break missingId;
      }

      id = R.id.upload_photo;
      Button uploadPhoto = ViewBindings.findChildViewById(rootView, id);
      if (uploadPhoto == null) {
        break missingId;
      }

      return new ResponseDialogBinding((RelativeLayout) rootView, bottomSheet4, llBottomStep4,
          response, uploadPhoto);
    }
    // Reached only by a break, with id set to the failed lookup; the message carries the name in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
