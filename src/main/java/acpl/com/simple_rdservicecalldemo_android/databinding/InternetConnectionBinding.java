/*
 * Binds the internet_connection layout to typed fields: inflate builds the view tree and passes it
 * to bind, which finds a button and two text views by id and stores them with the LinearLayout
 * root in one holder whose fields never change.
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

public final class InternetConnectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button paymentModeTitle;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tryAgain;

  private InternetConnectionBinding(@NonNull LinearLayout rootView,
      @NonNull Button paymentModeTitle, @NonNull TextView textView2, @NonNull TextView tryAgain) {
    this.rootView = rootView;
    this.paymentModeTitle = paymentModeTitle;
    this.textView2 = textView2;
    this.tryAgain = tryAgain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternetConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root is left detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternetConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below instead, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.internet_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternetConnectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still set to that view, so a layout missing try_again is
    // reported as that id.
    missingId: {
      id = R.id.payment_mode_title;
      Button paymentModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentModeTitle == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.try_again;
      TextView tryAgain = ViewBindings.findChildViewById(rootView, id);
      if (tryAgain == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root throws ClassCastException instead of
      // the missing-view message.
      return new InternetConnectionBinding((LinearLayout) rootView, paymentModeTitle, textView2,
          tryAgain);
    }
    // getResourceName gives the id's full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
