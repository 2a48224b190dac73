/*
 * Gives typed access to the dialog_sound layout: a LinearLayout root, a close image and a card
 * text view. inflate builds the tree and hands it to bind, which checks that the two required
 * children exist and then wraps them. The root itself is also stored as bottomSheet4, so that
 * field and getRoot return the same view.
 */
package acpl.com.simple_rdservicecalldemo_android.databinding;

import acpl.com.simple_rdservicecalldemo_android.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogSoundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomSheet4;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView cardText;

  private DialogSoundBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomSheet4,
      @NonNull ImageView btnClose, @NonNull TextView cardText) {
    this.rootView = rootView;
    this.bottomSheet4 = bottomSheet4;
    this.btnClose = btnClose;
    this.cardText = cardText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout root rather than the parent; addView
    // then does the optional attach, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_sound, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSoundBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // bottomSheet4 is not looked up because it is the root itself. The cast throws
      // ClassCastException before any child lookup if the root is not a LinearLayout.
      LinearLayout bottomSheet4 = (LinearLayout) rootView;

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.cardText;
      TextView cardText = ViewBindings.findChildViewById(rootView, id);
      if (cardText == null) {
        break missingId;
      }

      return new DialogSoundBinding((LinearLayout) rootView, bottomSheet4, btnClose, cardText);
    }
    // Resolves the id of the missing view to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
