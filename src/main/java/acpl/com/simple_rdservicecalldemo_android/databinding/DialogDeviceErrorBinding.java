/*
 * Holds typed references for the device-error dialog, whose RelativeLayout root also serves as the
 * bottomSheet4 field. Inflation of R.layout.dialog_device_error and binding of an existing tree
 * both go through bind. bind takes the root first and then looks up seven children: an OK button,
 * a profile image, a LinearLayout container, a log button and three text views. If any lookup
 * fails, no holder is returned; the exception names the first view that was not found.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogDeviceErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Always the same object as the root returned by getRoot(); bind assigns it from rootView rather
   * than looking it up.
   */
  @NonNull
  public final RelativeLayout bottomSheet4;

  @NonNull
  public final Button btnOK;

  @NonNull
  public final CircleImageView imgProfileImage;

  @NonNull
  public final LinearLayout llBottomStep4;

  @NonNull
  public final Button pidLog;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvTextMessage;

  @NonNull
  public final TextView tvUserName;

  private DialogDeviceErrorBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomSheet4, @NonNull Button btnOK,
      @NonNull CircleImageView imgProfileImage, @NonNull LinearLayout llBottomStep4,
      @NonNull Button pidLog, @NonNull TextView tvHeader, @NonNull TextView tvTextMessage,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.bottomSheet4 = bottomSheet4;
    this.btnOK = btnOK;
    this.imgProfileImage = imgProfileImage;
    this.llBottomStep4 = llBottomStep4;
    this.pidLog = pidLog;
    this.tvHeader = tvHeader;
    this.tvTextMessage = tvTextMessage;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeviceErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeviceErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled by addView below instead of by the inflater, which requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_device_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeviceErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is this view, so it is taken by a cast and can never be reported missing.
      // A root that is not a RelativeLayout throws ClassCastException here, before any lookup.
      RelativeLayout bottomSheet4 = (RelativeLayout) rootView;

      // From here on, each step records its id before the lookup, so a break carries the right id
      // to the error message.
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

      id = R.id.llBottomStep4;
      LinearLayout llBottomStep4 = ViewBindings.findChildViewById(rootView, id);
      if (llBottomStep4 == null) {
        break missingId;
      }

      // pidLog is typed as a Button, so the view with this id must be a Button for the typed
      // lookup to work.
      id = R.id.pidLog;
      Button pidLog = ViewBindings.findChildViewById(rootView, id);
      if (pidLog == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvTextMessage;
      TextView tvTextMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvTextMessage == null) {
        break missingId;
      }

      // tvUserName is the last lookup. Only if it and the six before it are all present does the
      // code reach the constructor.
      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as bottomSheet4.
      return new DialogDeviceErrorBinding((RelativeLayout) rootView, bottomSheet4, btnOK,
          imgProfileImage, llBottomStep4, pidLog, tvHeader, tvTextMessage, tvUserName);
    }
    // Reached only through a break; id names the first child that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
