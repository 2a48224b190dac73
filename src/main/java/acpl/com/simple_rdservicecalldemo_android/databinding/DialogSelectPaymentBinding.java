/*
 * Wraps the dialog_select_payment layout so callers reach its header, profile image, user name,
 * message and two buttons as typed fields instead of repeated id lookups. The inflate methods
 * build the view tree and pass it to bind, and bind can also be called on a tree the caller
 * already holds. bind confirms that all six children exist before it builds the object, so a
 * finished binding holds no null views. The layout's top view must be a CardView, because bind
 * casts it.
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

public final class DialogSelectPaymentBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind takes it unchanged from its argument.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView dialogHeader;

  @NonNull
  public final CircleImageView imgProfileImage;

  @NonNull
  public final Button pidLog;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final Button tvCancel;

  @NonNull
  public final TextView tvUserName;

  private DialogSelectPaymentBinding(@NonNull CardView rootView, @NonNull TextView dialogHeader,
      @NonNull CircleImageView imgProfileImage, @NonNull Button pidLog,
      @NonNull TextView textMessage, @NonNull Button tvCancel, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.dialogHeader = dialogHeader;
    this.imgProfileImage = imgProfileImage;
    this.pidLog = pidLog;
    this.textMessage = textMessage;
    this.tvCancel = tvCancel;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is left detached and gets no layout params from a container; the
   * caller places getRoot() itself.
   */
  @NonNull
  public static DialogSelectPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the inflater return the layout root rather than the
    // parent, which is the view bind needs, while a given parent still supplies layout params.
    // Attaching is done afterwards by hand, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectPaymentBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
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

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast runs only after all six lookups succeed, and it throws ClassCastException rather
      // than the NullPointerException below if the root is not a CardView.
      return new DialogSelectPaymentBinding((CardView) rootView, dialogHeader, imgProfileImage,
          pidLog, textMessage, tvCancel, tvUserName);
    }
    // getResourceName turns the numeric id of the first absent view into its full resource name,
    // so the message names, for example, tv_cancel when only that button is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
