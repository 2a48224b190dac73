/*
 * Binds the layout R.layout.activity_create_mpin, a LinearLayout root holding two PinEntryEditText
 * fields, a submit button, a skip view and a name label. inflate builds the tree, and bind
 * resolves the five child ids in a fixed order before the private constructor stores them in final
 * fields. The first absent id stops binding with a NullPointerException naming it, so a returned
 * instance holds no null view.
 */
package acpl.com.simple_rdservicecalldemo_android.databinding;

import acpl.com.simple_rdservicecalldemo_android.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alimuzaffar.lib.pin.PinEntryEditText;

public final class ActivityCreateMpinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A TextView despite its name; the field type must match the layout element or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final TextView btnSkip;

  @NonNull
  public final AppCompatButton btnSubmit;

  /**
   * A PinEntryEditText from the com.alimuzaffar pin library, as is newPinEntry below.
   */
  @NonNull
  public final PinEntryEditText confirmPinEntry;

  @NonNull
  public final PinEntryEditText newPinEntry;

  @NonNull
  public final TextView tvAssessorName;

  private ActivityCreateMpinBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSkip,
      @NonNull AppCompatButton btnSubmit, @NonNull PinEntryEditText confirmPinEntry,
      @NonNull PinEntryEditText newPinEntry, @NonNull TextView tvAssessorName) {
    this.rootView = rootView;
    this.btnSkip = btnSkip;
    this.btnSubmit = btnSubmit;
    this.confirmPinEntry = confirmPinEntry;
    this.newPinEntry = newPinEntry;
    this.tvAssessorName = tvAssessorName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateMpinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is forced to false and the root is added by hand. When attachToParent is true,
   * parent must be non-null or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityCreateMpinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_create_mpin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateMpinBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Ids are checked in field order and the first null wins; for example, with btnSkip and
      // btnSubmit present but confirmPinEntry absent, id ends as R.id.confirmPinEntry.
      id = R.id.btnSkip;
      TextView btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.confirmPinEntry;
      PinEntryEditText confirmPinEntry = ViewBindings.findChildViewById(rootView, id);
      if (confirmPinEntry == null) {
        break missingId;
      }

      id = R.id.newPinEntry;
      PinEntryEditText newPinEntry = ViewBindings.findChildViewById(rootView, id);
      if (newPinEntry == null) {
        break missingId;
      }

      id = R.id.tvAssessorName;
      TextView tvAssessorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAssessorName == null) {
        break missingId;
      }

      // The root is cast only after all five lookups, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityCreateMpinBinding((LinearLayout) rootView, btnSkip, btnSubmit,
          confirmPinEntry, newPinEntry, tvAssessorName);
    }
    // getResourceName gives the package:type/entry name of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
