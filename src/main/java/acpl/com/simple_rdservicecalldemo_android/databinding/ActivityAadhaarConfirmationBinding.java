/*
 * Binds the views of the activity_aadhaar_confirmation layout to typed fields: buttons, sound
 * icons, check boxes, three text inputs, images, a toolbar and several text views. Callers obtain
 * an instance from inflate or bind and use getRoot() as the view to display. bind runs eighteen
 * lookups in a fixed order and either constructs the binding or throws on the first missing id. No
 * child field refers to the root itself, and the root is cast to LinearLayout only after every
 * lookup succeeds.
 */
package acpl.com.simple_rdservicecalldemo_android.databinding;

import acpl.com.simple_rdservicecalldemo_android.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAadhaarConfirmationBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(), which returns this same LinearLayout on every
   * call.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAuthenticate;

  @NonNull
  public final Button btnMarkAtt;

  @NonNull
  public final ImageView btnSoundEnglishFirstAuth;

  @NonNull
  public final ImageView btnSoundHindiFirstAuth;

  @NonNull
  public final CheckBox checkBoxAreYouSure;

  @NonNull
  public final EditText etAadharNo;

  @NonNull
  public final EditText etRefNo;

  @NonNull
  public final EditText etUrl;

  @NonNull
  public final CheckBox hindi;

  @NonNull
  public final ImageView imgFinger;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView responseData;

  @NonNull
  public final TextView textView;

  /**
   * This is the AndroidX appcompat Toolbar, so the layout must use that class; a platform Toolbar
   * under this id would make the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTittle;

  @NonNull
  public final TextView tvAadhaarByPass;

  @NonNull
  public final TextView tvAreYouSureTextHindi;

  @NonNull
  public final TextView tvTime;

  /**
   * Receives views that bind has already checked for null, in the same order in which bind passes
   * them.
   */
  private ActivityAadhaarConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAuthenticate, @NonNull Button btnMarkAtt,
      @NonNull ImageView btnSoundEnglishFirstAuth, @NonNull ImageView btnSoundHindiFirstAuth,
      @NonNull CheckBox checkBoxAreYouSure, @NonNull EditText etAadharNo,
      @NonNull EditText etRefNo, @NonNull EditText etUrl, @NonNull CheckBox hindi,
      @NonNull ImageView imgFinger, @NonNull ImageView imgLogo, @NonNull TextView responseData,
      @NonNull TextView textView, @NonNull Toolbar toolbar, @NonNull TextView toolbarTittle,
      @NonNull TextView tvAadhaarByPass, @NonNull TextView tvAreYouSureTextHindi,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnAuthenticate = btnAuthenticate;
    this.btnMarkAtt = btnMarkAtt;
    this.btnSoundEnglishFirstAuth = btnSoundEnglishFirstAuth;
    this.btnSoundHindiFirstAuth = btnSoundHindiFirstAuth;
    this.checkBoxAreYouSure = checkBoxAreYouSure;
    this.etAadharNo = etAadharNo;
    this.etRefNo = etRefNo;
    this.etUrl = etUrl;
    this.hindi = hindi;
    this.imgFinger = imgFinger;
    this.imgLogo = imgLogo;
    this.responseData = responseData;
    this.textView = textView;
    this.toolbar = toolbar;
    this.toolbarTittle = toolbarTittle;
    this.tvAadhaarByPass = tvAadhaarByPass;
    this.tvAreYouSureTextHindi = tvAreYouSureTextHindi;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout parameters from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityAadhaarConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Lets a caller embed the layout in a container; when attachToParent is true, the root is
   * appended to parent after inflation.
   */
  @NonNull
  public static ActivityAadhaarConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_aadhaar_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every one of the eighteen ids is required. A layout lacking any of them, even the plain
   * textView, makes bind throw rather than return a partial binding.
   */
  @NonNull
  public static ActivityAadhaarConfirmationBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message
    int id;
    // A break skips the constructor call and falls through to the error path below the block.
    missingId: {
      id = R.id.btnAuthenticate;
      Button btnAuthenticate = ViewBindings.findChildViewById(rootView, id);
      if (btnAuthenticate == null) {
        break missingId;
      }

      id = R.id.btnMarkAtt;
      Button btnMarkAtt = ViewBindings.findChildViewById(rootView, id);
      if (btnMarkAtt == null) {
        break missingId;
      }

      id = R.id.btnSoundEnglishFirstAuth;
      ImageView btnSoundEnglishFirstAuth = ViewBindings.findChildViewById(rootView, id);
      if (btnSoundEnglishFirstAuth == null) {
        break missingId;
      }

      id = R.id.btnSoundHindiFirstAuth;
      ImageView btnSoundHindiFirstAuth = ViewBindings.findChildViewById(rootView, id);
      if (btnSoundHindiFirstAuth == null) {
        break missingId;
      }

      id = R.id.checkBoxAreYouSure;
      CheckBox checkBoxAreYouSure = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxAreYouSure == null) {
        break missingId;
      }

      id = R.id.etAadharNo;
      EditText etAadharNo = ViewBindings.findChildViewById(rootView, id);
      if (etAadharNo == null) {
        break missingId;
      }

      id = R.id.etRefNo;
      EditText etRefNo = ViewBindings.findChildViewById(rootView, id);
      if (etRefNo == null) {
        break missingId;
      }

      id = R.id.etUrl;
      EditText etUrl = ViewBindings.findChildViewById(rootView, id);
      if (etUrl == null) {
        break missingId;
      }

      id = R.id.hindi;
      CheckBox hindi = ViewBindings.findChildViewById(rootView, id);
      if (hindi == null) {
        break missingId;
      }

      id = R.id.imgFinger;
      ImageView imgFinger = ViewBindings.findChildViewById(rootView, id);
      if (imgFinger == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      // The lookup uses the resource id response_data, while the field is named responseData. Only
      // the id must match the layout.
      id = R.id.response_data;
      TextView responseData = ViewBindings.findChildViewById(rootView, id);
      if (responseData == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_tittle;
      TextView toolbarTittle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTittle == null) {
        break missingId;
      }

      id = R.id.tvAadhaarByPass;
      TextView tvAadhaarByPass = ViewBindings.findChildViewById(rootView, id);
      if (tvAadhaarByPass == null) {
        break missingId;
      }

      id = R.id.tvAreYouSureTextHindi;
      TextView tvAreYouSureTextHindi = ViewBindings.findChildViewById(rootView, id);
      if (tvAreYouSureTextHindi == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast here, after all eighteen lookups have passed, so a root of another type
      // throws ClassCastException instead of returning.
      return new ActivityAadhaarConfirmationBinding((LinearLayout) rootView, btnAuthenticate,
          btnMarkAtt, btnSoundEnglishFirstAuth, btnSoundHindiFirstAuth, checkBoxAreYouSure,
          etAadharNo, etRefNo, etUrl, hindi, imgFinger, imgLogo, responseData, textView, toolbar,
          toolbarTittle, tvAadhaarByPass, tvAreYouSureTextHindi, tvTime);
    }
    // Reached only by a break. id then holds the first id whose lookup returned null; for example,
    // R.id.etUrl if that input were absent while the earlier ones were present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
