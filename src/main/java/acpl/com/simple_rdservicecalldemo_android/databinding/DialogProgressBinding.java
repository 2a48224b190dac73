/*
 * Wraps the progress dialog layout: a LinearLayout root, which also fills the rightLayout field,
 * holding a Lottie animation view. Inflation of R.layout.dialog_progress and binding of an
 * existing tree both go through bind. bind finds the animation view, then reuses the root for
 * rightLayout. Only a missing animation view can raise the NullPointerException.
 */
package acpl.com.simple_rdservicecalldemo_android.databinding;

import acpl.com.simple_rdservicecalldemo_android.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

public final class DialogProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * Always the same object as getRoot(); bind takes it from the root rather than searching for it.
   */
  @NonNull
  public final LinearLayout rightLayout;

  private DialogProgressBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull LinearLayout rightLayout) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.rightLayout = rightLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is unattached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressBinding bind(@NonNull View rootView) {
    int id;
    // The animation view is the only child that is looked up, so a break here always reports
    // R.id.animationView.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // The root is cast directly to fill rightLayout, so this step cannot fail with a missing id;
      // a root that is not a LinearLayout throws ClassCastException instead.
      LinearLayout rightLayout = (LinearLayout) rootView;

      // The root object is passed twice, as rootView and as rightLayout.
      return new DialogProgressBinding((LinearLayout) rootView, animationView, rightLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
