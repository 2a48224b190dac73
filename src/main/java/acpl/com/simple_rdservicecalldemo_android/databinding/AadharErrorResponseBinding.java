/*
 * Holds typed references to the views of the aadhar_error_response layout, so callers need no
 * findViewById calls. The inflate methods build the view tree and pass its root to bind. bind
 * looks up each required child by id and either returns a binding that holds all of them or
 * throws, naming the first id it could not find. Every field is set once in the private
 * constructor, and the root RelativeLayout also serves as bottomSheet4.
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

public final class AadharErrorResponseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomSheet4;

  @NonNull
  public final TextView dialogHeader;

  @NonNull
  public final TextView errorCode;

  @NonNull
  public final TextView errorMsg;

  @NonNull
  public final LinearLayout llBottomStep4;

  @NonNull
  public final Button pidLog;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final Button tvCancel;

  /**
   * Only bind() calls this constructor, and only after every lookup has succeeded.
   */
  private AadharErrorResponseBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomSheet4, @NonNull TextView dialogHeader,
      @NonNull TextView errorCode, @NonNull TextView errorMsg, @NonNull LinearLayout llBottomStep4,
      @NonNull Button pidLog, @NonNull TextView textMessage, @NonNull Button tvCancel) {
    this.rootView = rootView;
    this.bottomSheet4 = bottomSheet4;
    this.dialogHeader = dialogHeader;
    this.errorCode = errorCode;
    this.errorMsg = errorMsg;
    this.llBottomStep4 = llBottomStep4;
    this.pidLog = pidLog;
    this.textMessage = textMessage;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AadharErrorResponseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated without attaching, so the parent only supplies layout parameters; it is
   * then added by hand when asked. parent must be non-null when attachToParent is true, since
   * addView is called on it.
   */
  @NonNull
  public static AadharErrorResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.aadhar_error_response, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, and each sets id before searching. A break out of the labeled
   * block therefore leaves id naming the missing view. Only that first missing view is reported.
   */
  @NonNull
  public static AadharErrorResponseBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message
    int id;
    missingId: {
      // The root itself becomes bottomSheet4, so the root must be a RelativeLayout or this cast
      // throws ClassCastException before any lookup.
      RelativeLayout bottomSheet4 = (RelativeLayout) rootView;

      id = R.id.dialog_header;
      TextView dialogHeader = ViewBindings.findChildViewById(rootView, id);
      if (dialogHeader == null) {
        break missingId;
      }

      id = R.id.error_code;
      TextView errorCode = ViewBindings.findChildViewById(rootView, id);
      if (errorCode == null) {
        break missingId;
      }

      id = R.id.error_msg;
      TextView errorMsg = ViewBindings.findChildViewById(rootView, id);
      if (errorMsg == null) {
        break missingId;
      }

      id = R.id.llBottomStep4;
      LinearLayout llBottomStep4 = ViewBindings.findChildViewById(rootView, id);
      if (llBottomStep4 == null) {
        break missingId;
      }

      id = R.id.pidLog;
      Button pidLog = ViewBindings.findChildViewById(rootView, id);
      if (pidLog == null) {
        break missingId;
      }

      id = R.id.text_message;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      Button tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new AadharErrorResponseBinding((RelativeLayout) rootView, bottomSheet4, dialogHeader,
          errorCode, errorMsg, llBottomStep4, pidLog, textMessage, tvCancel);
    }
    // getResourceName turns the numeric id into its resource name. If error_msg were absent, the
    // message would end in id/error_msg rather than show a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
