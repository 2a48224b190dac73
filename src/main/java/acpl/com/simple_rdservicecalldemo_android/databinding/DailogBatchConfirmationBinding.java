/*
 * Binds the dailog_batch_confirmation layout: a CardView root containing two Buttons, a
 * CircleImageView from the hdodenhof library and four TextViews. Both inflate overloads end in
 * bind, which resolves each child by id in declaration order. The binding is constructed only
 * after all seven children are found. If any lookup returns null, bind stops there and throws a
 * NullPointerException carrying that view's resource name, so later children are not searched.
 * getRoot returns the CardView for adding to a window or parent.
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

public final class DailogBatchConfirmationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  /**
   * Typed as CircleImageView, so the view with this id in the layout must be that class; otherwise
   * the assignment from findChildViewById in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView imgProfileImage;

  @NonNull
  public final TextView tvDialogHeader;

  @NonNull
  public final TextView tvDialogMessage;

  /**
   * A separate TextView from tvDialogMessage, found under its own id.
   */
  @NonNull
  public final TextView tvDialogMessage1;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so bind alone creates instances, which guarantees all eight references are non-null.
   */
  private DailogBatchConfirmationBinding(@NonNull CardView rootView, @NonNull Button btnCancel,
      @NonNull Button btnConfirm, @NonNull CircleImageView imgProfileImage,
      @NonNull TextView tvDialogHeader, @NonNull TextView tvDialogMessage,
      @NonNull TextView tvDialogMessage1, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.imgProfileImage = imgProfileImage;
    this.tvDialogHeader = tvDialogHeader;
    this.tvDialogMessage = tvDialogMessage;
    this.tvDialogMessage1 = tvDialogMessage1;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DailogBatchConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailogBatchConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters at this step; attaching is done by addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dailog_batch_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailogBatchConfirmationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      // Order matters only for the error message: with both buttons missing, the exception names
      // btnCancel because it is checked first.
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.imgProfileImage;
      CircleImageView imgProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (imgProfileImage == null) {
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

      id = R.id.tvDialogMessage1;
      TextView tvDialogMessage1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMessage1 == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root is cast to CardView, throwing ClassCastException if the layout's top-level view
      // is of another type.
      return new DailogBatchConfirmationBinding((CardView) rootView, btnCancel, btnConfirm,
          imgProfileImage, tvDialogHeader, tvDialogMessage, tvDialogMessage1, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
