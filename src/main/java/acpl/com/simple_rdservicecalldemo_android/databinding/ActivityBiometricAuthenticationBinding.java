/*
 * Wraps the biometric authentication screen's layout, R.layout.activity_biometric_authentication,
 * in one object whose fields cannot be reassigned. The inflate methods build the view tree and
 * pass it to bind, which looks up each required child by id in a fixed order and only then calls
 * the private constructor. Because every lookup is checked first, a returned instance never holds
 * a null view. The first absent id stops binding with a NullPointerException that names it. The
 * root LinearLayout is exposed twice, through getRoot and as llRootView.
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

public final class ActivityBiometricAuthenticationBinding implements ViewBinding {
  /**
   * Private and handed out only through getRoot; bind stores the same object in llRootView.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAuthenticate;

  @NonNull
  public final Button btnMarkAtt;

  @NonNull
  public final ImageView btnPasswordGone;

  @NonNull
  public final ImageView btnPasswordVisible;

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

  /**
   * Not found by id: bind assigns the root view itself here, so this field and getRoot() return
   * one object.
   */
  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final TextView responseData;

  @NonNull
  public final TextView textView;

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
   * Private, so instances come only from bind, after all twenty child lookups have returned
   * non-null; each argument is stored unchanged in the field of the same name.
   */
  private ActivityBiometricAuthenticationBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAuthenticate, @NonNull Button btnMarkAtt, @NonNull ImageView btnPasswordGone,
      @NonNull ImageView btnPasswordVisible, @NonNull ImageView btnSoundEnglishFirstAuth,
      @NonNull ImageView btnSoundHindiFirstAuth, @NonNull CheckBox checkBoxAreYouSure,
      @NonNull EditText etAadharNo, @NonNull EditText etRefNo, @NonNull EditText etUrl,
      @NonNull CheckBox hindi, @NonNull ImageView imgFinger, @NonNull ImageView imgLogo,
      @NonNull LinearLayout llRootView, @NonNull TextView responseData, @NonNull TextView textView,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTittle, @NonNull TextView tvAadhaarByPass,
      @NonNull TextView tvAreYouSureTextHindi, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnAuthenticate = btnAuthenticate;
    this.btnMarkAtt = btnMarkAtt;
    this.btnPasswordGone = btnPasswordGone;
    this.btnPasswordVisible = btnPasswordVisible;
    this.btnSoundEnglishFirstAuth = btnSoundEnglishFirstAuth;
    this.btnSoundHindiFirstAuth = btnSoundHindiFirstAuth;
    this.checkBoxAreYouSure = checkBoxAreYouSure;
    this.etAadharNo = etAadharNo;
    this.etRefNo = etRefNo;
    this.etUrl = etUrl;
    this.hindi = hindi;
    this.imgFinger = imgFinger;
    this.imgLogo = imgLogo;
    this.llRootView = llRootView;
    this.responseData = responseData;
    this.textView = textView;
    this.toolbar = toolbar;
    this.toolbarTittle = toolbarTittle;
    this.tvAadhaarByPass = tvAadhaarByPass;
    this.tvAreYouSureTextHindi = tvAreYouSureTextHindi;
    this.tvTime = tvTime;
  }

  /**
   * Returns the LinearLayout at the top of the bound tree; bind casts the root before
   * constructing, so no instance can have a root of another type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent
   * container.
   */
  @NonNull
  public static ActivityBiometricAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is forced to false so the inflater returns the layout's own root and not the
   * parent; parent is still passed so the root's layout params are resolved against it. If
   * attachToParent is true, parent must be non-null or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityBiometricAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_biometric_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws only once the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityBiometricAuthenticationBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are absent only the first is reported;
      // for example, with btnAuthenticate present and btnMarkAtt absent, control leaves the block
      // with id equal to R.id.btnMarkAtt.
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

      id = R.id.btnPasswordGone;
      ImageView btnPasswordGone = ViewBindings.findChildViewById(rootView, id);
      if (btnPasswordGone == null) {
        break missingId;
      }

      id = R.id.btnPasswordVisible;
      ImageView btnPasswordVisible = ViewBindings.findChildViewById(rootView, id);
      if (btnPasswordVisible == null) {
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

      // The root is cast, not searched for. A root of another type throws ClassCastException here,
      // but only after the thirteen lookups above have succeeded; an earlier missing view is
      // reported first.
      LinearLayout llRootView = (LinearLayout) rootView;

      // The layout id response_data maps to the field responseData; searching the layout for the
      // field name will not find it.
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

      // The layout id toolbar_tittle maps to the field toolbarTittle.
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

      // Reached only when every lookup returned non-null; rootView is cast again here, which
      // yields the same object as llRootView.
      return new ActivityBiometricAuthenticationBinding((LinearLayout) rootView, btnAuthenticate,
          btnMarkAtt, btnPasswordGone, btnPasswordVisible, btnSoundEnglishFirstAuth,
          btnSoundHindiFirstAuth, checkBoxAreYouSure, etAadharNo, etRefNo, etUrl, hindi, imgFinger,
          imgLogo, llRootView, responseData, textView, toolbar, toolbarTittle, tvAadhaarByPass,
          tvAreYouSureTextHindi, tvTime);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view, for example a name ending in id/tvTime when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined to that name. Being unchecked, the exception passes
    // straight through both inflate methods to their caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
