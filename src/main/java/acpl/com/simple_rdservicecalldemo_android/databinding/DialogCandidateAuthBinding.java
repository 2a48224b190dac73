/*
 * Gives typed access to the candidate-authentication dialog: a CardView root holding a
 * change-photo button, a header, a round profile image, a message text, a cancel button and a user
 * name. Both inflate overloads load R.layout.dialog_candidate_auth and pass the result to bind.
 * bind checks the six children in turn and either returns a full holder or throws a
 * NullPointerException naming the first view it could not find.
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

public final class DialogCandidateAuthBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnChangePhoto;

  @NonNull
  public final TextView dialogHeader;

  @NonNull
  public final CircleImageView imgProfileImage;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final Button tvCancel;

  @NonNull
  public final TextView tvUserName;

  private DialogCandidateAuthBinding(@NonNull CardView rootView, @NonNull Button btnChangePhoto,
      @NonNull TextView dialogHeader, @NonNull CircleImageView imgProfileImage,
      @NonNull TextView textMessage, @NonNull Button tvCancel, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnChangePhoto = btnChangePhoto;
    this.dialogHeader = dialogHeader;
    this.imgProfileImage = imgProfileImage;
    this.textMessage = textMessage;
    this.tvCancel = tvCancel;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCandidateAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone: null parent, nothing attached, and the root has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCandidateAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is not forwarded to the inflater, so the view is attached at most once, by
    // the explicit addView below. That call needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_candidate_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCandidateAuthBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and reaches the error path. id tells
    // that path which lookup failed.
    missingId: {
      // btnChangePhoto is checked first, so when it is missing the message names it, whatever else
      // is also absent.
      id = R.id.btnChangePhoto;
      Button btnChangePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePhoto == null) {
        break missingId;
      }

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

      id = R.id.text_message;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      // The resource ids here are snake_case (text_message, tv_cancel) while the fields are
      // camelCase; renaming an id in the layout changes the R.id constant this code refers to.
      id = R.id.tv_cancel;
      Button tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Built only after all six lookups succeed. A root that is not a CardView throws
      // ClassCastException at this cast.
      return new DialogCandidateAuthBinding((CardView) rootView, btnChangePhoto, dialogHeader,
          imgProfileImage, textMessage, tvCancel, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
