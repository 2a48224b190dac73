/*
 * Gives typed access to the views of the aadhar_instruction layout: a dialog header, help line,
 * link and support texts, a LinearLayout and a cancel button. inflate builds the view tree and
 * hands its root to bind. bind checks each required child id in turn and throws if one is absent.
 * On success, all fields refer to views of that single tree, and bottomSheet4 is the root itself.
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

public final class AadharInstructionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomSheet4;

  @NonNull
  public final TextView dialogHeader;

  @NonNull
  public final TextView helpLine;

  @NonNull
  public final TextView link;

  @NonNull
  public final LinearLayout llBottomStep4;

  @NonNull
  public final TextView support;

  @NonNull
  public final Button tvCancel;

  private AadharInstructionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomSheet4, @NonNull TextView dialogHeader,
      @NonNull TextView helpLine, @NonNull TextView link, @NonNull LinearLayout llBottomStep4,
      @NonNull TextView support, @NonNull Button tvCancel) {
    this.rootView = rootView;
    this.bottomSheet4 = bottomSheet4;
    this.dialogHeader = dialogHeader;
    this.helpLine = helpLine;
    this.link = link;
    this.llBottomStep4 = llBottomStep4;
    this.support = support;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AadharInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Adding the root after inflation, rather than letting the inflater attach it, keeps the
   * inflated layout root as the view that bind receives. A true attachToParent with a null parent
   * fails at addView.
   */
  @NonNull
  public static AadharInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.aadhar_instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If the layout lacks help_line, for example, the block breaks with id still set to
   * R.id.help_line, and the thrown NullPointerException names that id. Views checked after it are
   * never looked up.
   */
  @NonNull
  public static AadharInstructionBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message
    int id;
    missingId: {
      // Taken straight from the root with a cast rather than looked up, so it needs no null check.
      RelativeLayout bottomSheet4 = (RelativeLayout) rootView;

      id = R.id.dialog_header;
      TextView dialogHeader = ViewBindings.findChildViewById(rootView, id);
      if (dialogHeader == null) {
        break missingId;
      }

      id = R.id.help_line;
      TextView helpLine = ViewBindings.findChildViewById(rootView, id);
      if (helpLine == null) {
        break missingId;
      }

      id = R.id.link;
      TextView link = ViewBindings.findChildViewById(rootView, id);
      if (link == null) {
        break missingId;
      }

      id = R.id.llBottomStep4;
      LinearLayout llBottomStep4 = ViewBindings.findChildViewById(rootView, id);
      if (llBottomStep4 == null) {
        break missingId;
      }

      id = R.id.support;
      TextView support = ViewBindings.findChildViewById(rootView, id);
      if (support == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      Button tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The root ends up in two places: the private rootView and, through bottomSheet4, a public
      // field.
      return new AadharInstructionBinding((RelativeLayout) rootView, bottomSheet4, dialogHeader,
          helpLine, link, llBottomStep4, support, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
