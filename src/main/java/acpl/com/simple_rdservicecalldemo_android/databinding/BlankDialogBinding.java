/*
 * Inflates the blank_dialog layout and keeps typed references to its root and three child views,
 * so callers reach a Button, a TextView and an inner LinearLayout without repeated lookups. The
 * short inflate overload delegates to the three-argument one. That overload inflates the view
 * detached, optionally attaches it, and ends in bind, which is the only place instances are built.
 * bind checks each required child and throws if any is absent, so a returned binding never holds a
 * null view.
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

public final class BlankDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself rather than searching for it, so the
   * layout's top-level RelativeLayout is also exposed under this name.
   */
  @NonNull
  public final RelativeLayout bottomSheet4;

  @NonNull
  public final LinearLayout llBottomStep4;

  @NonNull
  public final TextView response;

  @NonNull
  public final Button uploadPhoto;

  private BlankDialogBinding(@NonNull RelativeLayout rootView,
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
  public static BlankDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlankDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout parameters while leaving
    // attachment to the next step; passing attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.blank_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlankDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout bottomSheet4 = (RelativeLayout) rootView;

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

      return new BlankDialogBinding((RelativeLayout) rootView, bottomSheet4, llBottomStep4,
          response, uploadPhoto);
    }
    // The message uses the full resource name in package:type/entry form rather than the raw
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
