/*
 * Wraps the activity_main layout in typed references to its views. inflate turns the layout
 * resource into a view tree and hands its root to bind. bind resolves 19 required views by id and
 * passes them, with the root, to the private constructor. Every field is final and set once, so a
 * binding always reflects the tree it was built from. No step keeps shared mutable state, so the
 * order of calls only matters in that inflate must finish before bind runs.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMainBinding implements ViewBinding {

  /**
   * Root of the layout. It is not looked up by id: bind casts the view it was given, so getRoot()
   * returns exactly that object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aadharBypass;

  /**
   * A RelativeLayout found by id under the LinearLayout root, so the layout nests two containers
   * and both are kept as separate fields.
   */
  @NonNull
  public final RelativeLayout activityMain;

  @NonNull
  public final CheckBox areYou;

  @NonNull
  public final Button btnCapture;

  @NonNull
  public final Button btnMarkAtt;

  @NonNull
  public final ImageView btnSoundEnglishPicAuth;

  @NonNull
  public final ImageView btnSoundHindiPicAuth;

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

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTittle;

  @NonNull
  public final TextView tvAreYouSureTextPicHindi;

  @NonNull
  public final TextView tvTime;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull TextView aadharBypass,
      @NonNull RelativeLayout activityMain, @NonNull CheckBox areYou, @NonNull Button btnCapture,
      @NonNull Button btnMarkAtt, @NonNull ImageView btnSoundEnglishPicAuth,
      @NonNull ImageView btnSoundHindiPicAuth, @NonNull EditText etAadharNo,
      @NonNull EditText etRefNo, @NonNull EditText etUrl, @NonNull CheckBox hindi,
      @NonNull ImageView imgFinger, @NonNull ImageView imgLogo, @NonNull TextView responseData,
      @NonNull TextView textView, @NonNull Toolbar toolbar, @NonNull TextView toolbarTittle,
      @NonNull TextView tvAreYouSureTextPicHindi, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.aadharBypass = aadharBypass;
    this.activityMain = activityMain;
    this.areYou = areYou;
    this.btnCapture = btnCapture;
    this.btnMarkAtt = btnMarkAtt;
    this.btnSoundEnglishPicAuth = btnSoundEnglishPicAuth;
    this.btnSoundHindiPicAuth = btnSoundHindiPicAuth;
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
    this.tvAreYouSureTextPicHindi = tvAreYouSureTextPicHindi;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.aadhar_bypass;
      TextView aadharBypass = ViewBindings.findChildViewById(rootView, id);
      if (aadharBypass == null) {
        break missingId;
      }

      id = R.id.activity_main;
      RelativeLayout activityMain = ViewBindings.findChildViewById(rootView, id);
      if (activityMain == null) {
        break missingId;
      }

      id = R.id.are_you;
      CheckBox areYou = ViewBindings.findChildViewById(rootView, id);
      if (areYou == null) {
        break missingId;
      }

      id = R.id.btnCapture;
      Button btnCapture = ViewBindings.findChildViewById(rootView, id);
      if (btnCapture == null) {
        break missingId;
      }

      id = R.id.btnMarkAtt;
      Button btnMarkAtt = ViewBindings.findChildViewById(rootView, id);
      if (btnMarkAtt == null) {
        break missingId;
      }

      id = R.id.btnSoundEnglishPicAuth;
      ImageView btnSoundEnglishPicAuth = ViewBindings.findChildViewById(rootView, id);
      if (btnSoundEnglishPicAuth == null) {
        break missingId;
      }

      id = R.id.btnSoundHindiPicAuth;
      ImageView btnSoundHindiPicAuth = ViewBindings.findChildViewById(rootView, id);
      if (btnSoundHindiPicAuth == null) {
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

      id = R.id.tvAreYouSureTextPicHindi;
      TextView tvAreYouSureTextPicHindi = ViewBindings.findChildViewById(rootView, id);
      if (tvAreYouSureTextPicHindi == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast assumes the bound view is a LinearLayout. Any other root type fails here with a
      // ClassCastException, after every child lookup has already passed.
      return new ActivityMainBinding((LinearLayout) rootView, aadharBypass, activityMain, areYou,
          btnCapture, btnMarkAtt, btnSoundEnglishPicAuth, btnSoundHindiPicAuth, etAadharNo, etRefNo,
          etUrl, hindi, imgFinger, imgLogo, responseData, textView, toolbar, toolbarTittle,
          tvAreYouSureTextPicHindi, tvTime);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package-qualified resource name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never hold a binding with a missing field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
