/*
 * Binds the authentication_dialog layout: three CardView targets and a close ImageView under a
 * LinearLayout root. inflate creates the root and always passes it to bind. bind resolves the four
 * ids in order and throws on the first one that is missing. The returned object only exposes those
 * views and keeps no state of its own.
 */
package acpl.com.simple_rdservicecalldemo_android.databinding;

import acpl.com.simple_rdservicecalldemo_android.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding so that getRoot gives the dialog's LinearLayout for use as content.
 */
public final class AuthenticationDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView biometricClick;

  @NonNull
  public final CardView faceClcik;

  @NonNull
  public final CardView irisClcik;

  @NonNull
  public final ImageView tvClose;

  private AuthenticationDialogBinding(@NonNull LinearLayout rootView,
      @NonNull CardView biometricClick, @NonNull CardView faceClcik, @NonNull CardView irisClcik,
      @NonNull ImageView tvClose) {
    this.rootView = rootView;
    this.biometricClick = biometricClick;
    this.faceClcik = faceClcik;
    this.irisClcik = irisClcik;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthenticationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with a null parent; attaching is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthenticationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the layout root itself, which bind then
    // searches and casts.
    View root = inflater.inflate(R.layout.authentication_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthenticationDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The label lets a failed lookup skip the constructor and jump to the throw with id set to
    // that lookup's id.
    missingId: {
      id = R.id.biometricClick;
      CardView biometricClick = ViewBindings.findChildViewById(rootView, id);
      if (biometricClick == null) {
        break missingId;
      }

      id = R.id.faceClcik;
      CardView faceClcik = ViewBindings.findChildViewById(rootView, id);
      if (faceClcik == null) {
        break missingId;
      }

      id = R.id.irisClcik;
      CardView irisClcik = ViewBindings.findChildViewById(rootView, id);
      if (irisClcik == null) {
        break missingId;
      }

      id = R.id.tvClose;
      // Typed ImageView, so the layout must declare tvClose as an ImageView or a subclass of it.
      ImageView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      // The root must be a LinearLayout, since it is cast here before construction.
      return new AuthenticationDialogBinding((LinearLayout) rootView, biometricClick, faceClcik,
          irisClcik, tvClose);
    }
    // For example, if faceClcik is absent, the message names R.id.faceClcik by its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
