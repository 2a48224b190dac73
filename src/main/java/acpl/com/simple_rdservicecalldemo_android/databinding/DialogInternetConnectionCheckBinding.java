/*
 * Wraps the connection-check dialog layout with a single retry button under a LinearLayout root.
 * The inflate overloads load R.layout.dialog_internet_connection_check and delegate to bind, which
 * finds the button and pairs it with the root. Callers show getRoot() and set a listener on
 * btnTryAgain.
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

public final class DialogInternetConnectionCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnTryAgain;

  private DialogInternetConnectionCheckBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnTryAgain) {
    this.rootView = rootView;
    this.btnTryAgain = btnTryAgain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInternetConnectionCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflation: null parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInternetConnectionCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the view is added at most once, by the addView below.
    // With attachToParent true, a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.dialog_internet_connection_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInternetConnectionCheckBinding bind(@NonNull View rootView) {
    int id;
    // The only exit from this labeled block other than the return is a failed lookup. id then
    // holds R.id.btnTryAgain for the error text.
    missingId: {
      id = R.id.btnTryAgain;
      AppCompatButton btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view of this layout is not a LinearLayout.
      return new DialogInternetConnectionCheckBinding((LinearLayout) rootView, btnTryAgain);
    }
    // The resource name is resolved through the root view's own Resources, which the error message
    // uses to name the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
