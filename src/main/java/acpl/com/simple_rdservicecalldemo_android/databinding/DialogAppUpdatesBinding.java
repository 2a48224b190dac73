/*
 * Binds the app-updates dialog layout to a typed holder with a single download button. The inflate
 * overloads build R.layout.dialog_app_updates and always finish in bind, which looks the button up
 * under the root and wraps both. A missing button ends in a NullPointerException that names the
 * resource instead of returning a partial binding.
 */
package acpl.com.simple_rdservicecalldemo_android.databinding;

import acpl.com.simple_rdservicecalldemo_android.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogAppUpdatesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnDownloadUpdate;

  private DialogAppUpdatesBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnDownloadUpdate) {
    this.rootView = rootView;
    this.btnDownloadUpdate = btnDownloadUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppUpdatesBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a container: there is no parent to take layout params from,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppUpdatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from adding the view itself. When attachToParent is true,
    // the explicit addView below needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_app_updates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppUpdatesBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a failed lookup that breaks out of this block reports
    // exactly the view it was searching for.
    missingId: {
      id = R.id.btnDownloadUpdate;
      AppCompatButton btnDownloadUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadUpdate == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with any other root type throws
      // ClassCastException here.
      return new DialogAppUpdatesBinding((LinearLayout) rootView, btnDownloadUpdate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
