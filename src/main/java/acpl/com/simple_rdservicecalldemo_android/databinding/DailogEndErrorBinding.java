/*
 * Binds the dailog_end_error layout: a CardView root with two Buttons, one CircleImageView and
 * four TextViews, including tvApiMessage. inflate produces the view tree unattached, optionally
 * adds it to a parent, and passes it to bind. bind checks the seven children in a fixed order and
 * builds the binding only when all exist. Otherwise it throws a NullPointerException naming the
 * first missing id. Callers reach the card through getRoot and each child through its public final
 * field.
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

public final class DailogEndErrorBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Found by its own id, separate from btnOK; both buttons must exist for bind to succeed.
   */
  @NonNull
  public final Button btnContinueWithError;

  @NonNull
  public final Button btnOK;

  @NonNull
  public final CircleImageView imgProfileImage;

  @NonNull
  public final TextView tvApiMessage;

  @NonNull
  public final TextView tvDialogHeader;

  @NonNull
  public final TextView tvDialogMessage;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so construction happens only in bind, after every lookup has passed.
   */
  private DailogEndErrorBinding(@NonNull CardView rootView,
      @NonNull Button btnContinueWithError, @NonNull Button btnOK,
      @NonNull CircleImageView imgProfileImage, @NonNull TextView tvApiMessage,
      @NonNull TextView tvDialogHeader, @NonNull TextView tvDialogMessage,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnContinueWithError = btnContinueWithError;
    this.btnOK = btnOK;
    this.imgProfileImage = imgProfileImage;
    this.tvApiMessage = tvApiMessage;
    this.tvDialogHeader = tvDialogHeader;
    this.tvDialogMessage = tvDialogMessage;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DailogEndErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailogEndErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView keeps attachment under the caller's flag; a true
    // flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dailog_end_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailogEndErrorBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      // First lookup; if it fails, id still holds btnContinueWithError's value when the exception
      // message is built.
      id = R.id.btnContinueWithError;
      Button btnContinueWithError = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueWithError == null) {
        break missingId;
      }

      id = R.id.btnOK;
      Button btnOK = ViewBindings.findChildViewById(rootView, id);
      if (btnOK == null) {
        break missingId;
      }

      id = R.id.imgProfileImage;
      CircleImageView imgProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (imgProfileImage == null) {
        break missingId;
      }

      id = R.id.tvApiMessage;
      TextView tvApiMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvApiMessage == null) {
        break missingId;
      }

      id = R.id.tvDialogHeader;
      TextView tvDialogHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogHeader == null) {
        break missingId;
      }

      id = R.id.tvDialogMessage;
      TextView tvDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMessage == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Casting to CardView throws ClassCastException if the layout root has another type.
      return new DailogEndErrorBinding((CardView) rootView, btnContinueWithError, btnOK,
          imgProfileImage, tvApiMessage, tvDialogHeader, tvDialogMessage, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
