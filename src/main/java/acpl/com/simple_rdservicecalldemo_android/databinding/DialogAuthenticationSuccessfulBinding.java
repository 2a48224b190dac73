/*
 * Wraps the authentication-success dialog, whose root is a CardView holding a header, a round
 * profile image, a message, a user name and an OK button. Inflation from
 * R.layout.dialog_authentication_successful and binding of an existing tree both end in bind. bind
 * resolves the five views one after another and builds the holder only when all of them are found.
 * Callers fill the text and image views and handle the OK button through these fields.
 */
package acpl.com.simple_rdservicecalldemo_android.databinding;

import acpl.com.simple_rdservicecalldemo_android.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogAuthenticationSuccessfulBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView dialogHeader;

  @NonNull
  public final CircleImageView imgProfileImage;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final Button tvOK;

  @NonNull
  public final TextView tvUserName;

  private DialogAuthenticationSuccessfulBinding(@NonNull CardView rootView,
      @NonNull TextView dialogHeader, @NonNull CircleImageView imgProfileImage,
      @NonNull TextView tvMessage, @NonNull Button tvOK, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.dialogHeader = dialogHeader;
    this.imgProfileImage = imgProfileImage;
    this.tvMessage = tvMessage;
    this.tvOK = tvOK;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAuthenticationSuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false; the returned root is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAuthenticationSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params here. Adding the view happens in the next step
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_authentication_successful, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAuthenticationSuccessfulBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order: header, image, message, OK button, user name. The first one
    // that returns null leaves the block, so only that view is named in the exception, even if
    // later ones are missing too.
    missingId: {
      id = R.id.dialog_header;
      TextView dialogHeader = ViewBindings.findChildViewById(rootView, id);
      if (dialogHeader == null) {
        break missingId;
      }

      id = R.id.imgProfileImage;
      CircleImageView imgProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (imgProfileImage == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvOK;
      // tvOK is typed as a Button, so the view with this id in the layout must be a Button or a
      // subclass of it.
      Button tvOK = ViewBindings.findChildViewById(rootView, id);
      if (tvOK == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast requires the layout's root to be a
      // CardView.
      return new DialogAuthenticationSuccessfulBinding((CardView) rootView, dialogHeader,
          imgProfileImage, tvMessage, tvOK, tvUserName);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
