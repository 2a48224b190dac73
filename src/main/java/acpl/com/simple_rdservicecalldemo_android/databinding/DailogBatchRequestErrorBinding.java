/*
 * Binds the dailog_batch_request_error layout, whose root is a LinearLayout, to typed fields for a
 * Button, a CircleImageView, three TextViews and two LinearLayouts. The root itself is stored
 * twice, as rootView and as rightLayout, while llBottomStep4 is a separate nested view. inflate
 * builds the hierarchy and forwards it to bind. bind searches for each required child in turn and
 * throws on the first one not found. A successful bind therefore yields the root plus six non-null
 * child views.
 */
package acpl.com.simple_rdservicecalldemo_android.databinding;

import acpl.com.simple_rdservicecalldemo_android.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DailogBatchRequestErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOK;

  @NonNull
  public final CircleImageView imgProfileImage;

  @NonNull
  public final LinearLayout llBottomStep4;

  /**
   * Same object as rootView; bind assigns it from the root rather than from a lookup.
   */
  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final TextView tvDialogHeader;

  @NonNull
  public final TextView tvDialogMessage;

  @NonNull
  public final TextView tvUserName;

  private DailogBatchRequestErrorBinding(@NonNull LinearLayout rootView, @NonNull Button btnOK,
      @NonNull CircleImageView imgProfileImage, @NonNull LinearLayout llBottomStep4,
      @NonNull LinearLayout rightLayout, @NonNull TextView tvDialogHeader,
      @NonNull TextView tvDialogMessage, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnOK = btnOK;
    this.imgProfileImage = imgProfileImage;
    this.llBottomStep4 = llBottomStep4;
    this.rightLayout = rightLayout;
    this.tvDialogHeader = tvDialogHeader;
    this.tvDialogMessage = tvDialogMessage;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailogBatchRequestErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the caller to place getRoot() in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailogBatchRequestErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws NullPointerException at addView, before bind
    // runs.
    View root = inflater.inflate(R.layout.dailog_batch_request_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailogBatchRequestErrorBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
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

      // No lookup happens here, so id still holds llBottomStep4's id. The root cannot be missing,
      // and the cast throws ClassCastException if it is not a LinearLayout.
      LinearLayout rightLayout = (LinearLayout) rootView;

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

      return new DailogBatchRequestErrorBinding((LinearLayout) rootView, btnOK, imgProfileImage,
          llBottomStep4, rightLayout, tvDialogHeader, tvDialogMessage, tvUserName);
    }
    // getResourceName turns the failing id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
