/*
 * Binds the battery_percentage layout: a header, a ProgressBar, several text views and a cancel
 * Button under a RelativeLayout root. inflate always ends in bind, which looks up six child ids in
 * order and constructs the object only when all are present. bottomSheet4 is the root itself, so
 * it and getRoot return the same view. The root's type is RelativeLayout, unlike the LinearLayout
 * roots of similar bindings, and the casts in bind rely on that.
 */
package acpl.com.simple_rdservicecalldemo_android.databinding;

import acpl.com.simple_rdservicecalldemo_android.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding; getRoot is typed RelativeLayout to match how bind casts the root.
 */
public final class BatteryPercentageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView; bind assigns the cast root here instead of looking it up.
   */
  @NonNull
  public final RelativeLayout bottomSheet4;

  @NonNull
  public final TextView dialogHeader;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final TextView remaining;

  @NonNull
  public final Button tvCancel;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvPercentage;

  private BatteryPercentageBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomSheet4, @NonNull TextView dialogHeader,
      @NonNull ProgressBar pb, @NonNull TextView remaining, @NonNull Button tvCancel,
      @NonNull TextView tvInfo, @NonNull TextView tvPercentage) {
    this.rootView = rootView;
    this.bottomSheet4 = bottomSheet4;
    this.dialogHeader = dialogHeader;
    this.pb = pb;
    this.remaining = remaining;
    this.tvCancel = tvCancel;
    this.tvInfo = tvInfo;
    this.tvPercentage = tvPercentage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BatteryPercentageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attachment leave the root detached, without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BatteryPercentageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the RelativeLayout root; attaching, if asked for, happens through
    // addView below.
    View root = inflater.inflate(R.layout.battery_percentage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BatteryPercentageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // This cast is the first step in the block and cannot break out, so id is first assigned at
      // the dialog_header lookup. A root that is not a RelativeLayout throws ClassCastException
      // here.
      RelativeLayout bottomSheet4 = (RelativeLayout) rootView;

      id = R.id.dialog_header;
      TextView dialogHeader = ViewBindings.findChildViewById(rootView, id);
      if (dialogHeader == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.remaining;
      TextView remaining = ViewBindings.findChildViewById(rootView, id);
      if (remaining == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      // tv_cancel must be declared as a Button or a subclass of it, since the result is typed
      // Button.
      Button tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_percentage;
      TextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage == null) {
        break missingId;
      }

      // The root is cast again for rootView, so bottomSheet4 and rootView refer to one view.
      return new BatteryPercentageBinding((RelativeLayout) rootView, bottomSheet4, dialogHeader, pb,
          remaining, tvCancel, tvInfo, tvPercentage);
    }
    // For example, if tv_percentage is missing, id equals R.id.tv_percentage and its full resource
    // name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
