/*
 * Gives typed access to the ass_sum_dialog layout, whose root is a CardView holding five TextViews
 * and two Buttons. inflate builds the tree from the layout and passes the root to bind. bind looks
 * up the seven children by id in order and returns an instance only if every one exists; otherwise
 * it throws naming the first missing id.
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

public final class AssSumDialogBinding implements ViewBinding {
  /**
   * The CardView root returned by getRoot. bind casts the supplied view to CardView, so any other
   * root type fails there.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView absent;

  @NonNull
  public final Button cancel;

  @NonNull
  public final TextView dialogHeader;

  @NonNull
  public final TextView eligible;

  @NonNull
  public final TextView marked;

  @NonNull
  public final Button ok;

  @NonNull
  public final TextView present;

  private AssSumDialogBinding(@NonNull CardView rootView, @NonNull TextView absent,
      @NonNull Button cancel, @NonNull TextView dialogHeader, @NonNull TextView eligible,
      @NonNull TextView marked, @NonNull Button ok, @NonNull TextView present) {
    this.rootView = rootView;
    this.absent = absent;
    this.cancel = cancel;
    this.dialogHeader = dialogHeader;
    this.eligible = eligible;
    this.marked = marked;
    this.ok = ok;
    this.present = present;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AssSumDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the CardView gets no container layout params and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssSumDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here; whether the view is attached is decided
    // by addView below.
    View root = inflater.inflate(R.layout.ass_sum_dialog, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssSumDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so when a lookup returns null and breaks out, id names
    // that view for the error below.
    missingId: {
      id = R.id.absent;
      TextView absent = ViewBindings.findChildViewById(rootView, id);
      if (absent == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.dialog_header;
      TextView dialogHeader = ViewBindings.findChildViewById(rootView, id);
      if (dialogHeader == null) {
        break missingId;
      }

      id = R.id.eligible;
      TextView eligible = ViewBindings.findChildViewById(rootView, id);
      if (eligible == null) {
        break missingId;
      }

      id = R.id.marked;
      TextView marked = ViewBindings.findChildViewById(rootView, id);
      if (marked == null) {
        break missingId;
      }

      id = R.id.ok;
      Button ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.present;
      TextView present = ViewBindings.findChildViewById(rootView, id);
      if (present == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeeded. The cast throws ClassCastException if the
      // root is not a CardView.
      return new AssSumDialogBinding((CardView) rootView, absent, cancel, dialogHeader, eligible,
          marked, ok, present);
    }
    // Example: with absent, cancel and dialog_header found but eligible missing, id holds
    // R.id.eligible, and the message ends in id/eligible.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
