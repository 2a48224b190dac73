/*
 * Binds the views of the mPIN login layout. inflate() creates the layout detached and passes its
 * root to bind(), which looks up each required view by id. If a view is missing, bind() stops
 * there with a NullPointerException naming it; otherwise it wraps all the views in one holder
 * whose fields are final. getRoot() returns the view the activity passes to setContentView.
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

/**
 * Holds the views of the login MPIN layout. No field is null once bind() returns.
 */
public final class ActivityLoginMpinBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot().
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnPinLogin;

  @NonNull
  public final TextView tvAssessorName;

  @NonNull
  public final TextView tvClearData;

  @NonNull
  public final TextView tvToolTip;

  @NonNull
  public final TextView txtAppVersion;

  /**
   * The PinEntryEditText from the imported pin library, bound the same way as the standard views.
   */
  @NonNull
  public final PinEntryEditText txtPinEntry;

  /**
   * Private, so instances come only from bind(), after every view has been found.
   */
  private ActivityLoginMpinBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnPinLogin, @NonNull TextView tvAssessorName,
      @NonNull TextView tvClearData, @NonNull TextView tvToolTip, @NonNull TextView txtAppVersion,
      @NonNull PinEntryEditText txtPinEntry) {
    this.rootView = rootView;
    this.btnPinLogin = btnPinLogin;
    this.tvAssessorName = tvAssessorName;
    this.tvClearData = tvClearData;
    this.tvToolTip = tvToolTip;
    this.txtAppVersion = txtAppVersion;
    this.txtPinEntry = txtPinEntry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): there is no parent and nothing is attached.
   */
  @NonNull
  public static ActivityLoginMpinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginMpinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind() receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_login_mpin, parent, false);
    // A null parent with attachToParent set to true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and the first missing view ends the search. If tvClearData and
   * txtPinEntry are both absent, for example, the message names tvClearData.
   */
  @NonNull
  public static ActivityLoginMpinBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnPinLogin;
      // Searches under rootView for the id; null means the layout lacks that view.
      AppCompatButton btnPinLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnPinLogin == null) {
        break missingId;
      }

      id = R.id.tvAssessorName;
      TextView tvAssessorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAssessorName == null) {
        break missingId;
      }

      id = R.id.tvClearData;
      TextView tvClearData = ViewBindings.findChildViewById(rootView, id);
      if (tvClearData == null) {
        break missingId;
      }

      id = R.id.tvToolTip;
      TextView tvToolTip = ViewBindings.findChildViewById(rootView, id);
      if (tvToolTip == null) {
        break missingId;
      }

      id = R.id.txtAppVersion;
      TextView txtAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtAppVersion == null) {
        break missingId;
      }

      id = R.id.txtPinEntry;
      PinEntryEditText txtPinEntry = ViewBindings.findChildViewById(rootView, id);
      if (txtPinEntry == null) {
        break missingId;
      }

      // The root is cast here, after all lookups, and must be a LinearLayout.
      return new ActivityLoginMpinBinding((LinearLayout) rootView, btnPinLogin, tvAssessorName,
          tvClearData, tvToolTip, txtAppVersion, txtPinEntry);
    }
    // The message names the resource, e.g. "<package>:id/txtPinEntry".
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers such as onCreate are not forced to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
