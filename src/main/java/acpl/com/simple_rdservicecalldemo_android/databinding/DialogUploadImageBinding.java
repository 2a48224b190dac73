/*
 * Gives typed access to the dialog_upload_image layout, a CardView holding a header, a message,
 * and OK and Cancel buttons. inflate creates the view tree and passes it to bind, which is also
 * the entry point for a tree that already exists. bind looks up the four children in a fixed order
 * and builds the object only when all of them are present, so callers can use each field without
 * null checks.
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

public final class DialogUploadImageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOK;

  @NonNull
  public final TextView dialogHeader;

  @NonNull
  public final TextView textMessage;

  private DialogUploadImageBinding(@NonNull CardView rootView, @NonNull Button btnCancel,
      @NonNull Button btnOK, @NonNull TextView dialogHeader, @NonNull TextView textMessage) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOK = btnOK;
    this.dialogHeader = dialogHeader;
    this.textMessage = textMessage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUploadImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUploadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the call returns the layout root, not the parent; a given parent still
    // supplies layout params, and a true flag requires it to be non-null.
    View root = inflater.inflate(R.layout.dialog_upload_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUploadImageBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order btnCancel, btnOK, dialog_header, text_message, so when several
    // views are missing the message names the earliest of these.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnOK;
      Button btnOK = ViewBindings.findChildViewById(rootView, id);
      if (btnOK == null) {
        break missingId;
      }

      id = R.id.dialog_header;
      TextView dialogHeader = ViewBindings.findChildViewById(rootView, id);
      if (dialogHeader == null) {
        break missingId;
      }

      id = R.id.text_message;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      // The cast succeeds only if the layout's top view is a CardView; otherwise a
      // ClassCastException is raised instead of the NullPointerException below.
      return new DialogUploadImageBinding((CardView) rootView, btnCancel, btnOK, dialogHeader,
          textMessage);
    }
    // getResourceName gives the full resource name of the missing id, which is then added to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
