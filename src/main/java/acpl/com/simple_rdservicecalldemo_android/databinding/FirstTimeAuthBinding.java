/*
 * Maps the first_time_auth layout, whose root must be a LinearLayout, to typed fields for the
 * buttons, image views, check boxes, edit texts and text views the code requires. The inflate
 * overloads create the tree and delegate to bind. bind searches twenty child IDs in a fixed order
 * and fills llRootView from the root itself instead of by lookup. The private constructor runs
 * only when every lookup succeeds, and the first absent ID throws a NullPointerException naming
 * it. getRoot and llRootView both reach the same LinearLayout.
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

/**
 * Every public field is final and non-null, so a held instance keeps pointing at the same widgets
 * for its whole life.
 */
public final class FirstTimeAuthBinding implements ViewBinding {
  /**
   * The same object as llRootView, kept privately so that getRoot can return it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAuthenticate;

  @NonNull
  public final Button btnMarkAtt;

  /**
   * This field and btnPasswordVisible are typed ImageView, not Button, so the layout must declare
   * image views under both IDs or the typed assignment in bind throws.
   */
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

  /**
   * Typed CheckBox, so the layout's view under the hindi ID must be a CheckBox or a subclass.
   */
  @NonNull
  public final CheckBox hindi;

  @NonNull
  public final ImageView imgFinger;

  @NonNull
  public final ImageView imgLogo;

  /**
   * Not a child lookup: bind fills this with the root cast to LinearLayout, so it is the object
   * getRoot returns.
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
   * Receives the root twice, as rootView and as llRootView, and stores both references unchanged.
   */
  private FirstTimeAuthBinding(@NonNull LinearLayout rootView, @NonNull Button btnAuthenticate,
      @NonNull Button btnMarkAtt, @NonNull ImageView btnPasswordGone,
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
   * Returns the LinearLayout that bind received, typed concretely through the covariant override.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent, so the result is detached and lacks container layout
   * params.
   */
  @NonNull
  public static FirstTimeAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the attach step calls parent.addView
   * without a check.
   */
  @NonNull
  public static FirstTimeAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, while parent still shapes the root's layout params.
    // When requested, attaching is done separately below.
    View root = inflater.inflate(R.layout.first_time_auth, parent, false);
    // Attachment happens before binding, so a later NullPointerException from bind leaves the root
    // already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout. A missing child ID throws NullPointerException, and
   * a root that is not a LinearLayout throws ClassCastException once the lookups reach the
   * llRootView step.
   */
  @NonNull
  public static FirstTimeAuthBinding bind(@NonNull View rootView) {
    // Set just before each lookup so that, after a break, it identifies the view that was not
    // found.
    int id;
    // Breaking out of this block skips the return, so falling out of it always means one lookup
    // came back null.
    missingId: {
      // Order matters: the first absent ID in this sequence is the one the exception reports.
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

      // The root is cast in the middle of the sequence. A wrongly typed ViewGroup root whose first
      // thirteen lookups succeed fails here with ClassCastException, while one missing any of
      // those thirteen fails earlier with NullPointerException.
      LinearLayout llRootView = (LinearLayout) rootView;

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

      // Casts the same root a second time. This cannot fail here, because the cast for llRootView
      // already succeeded.
      return new FirstTimeAuthBinding((LinearLayout) rootView, btnAuthenticate, btnMarkAtt,
          btnPasswordGone, btnPasswordVisible, btnSoundEnglishFirstAuth, btnSoundHindiFirstAuth,
          checkBoxAreYouSure, etAadharNo, etRefNo, etUrl, hindi, imgFinger, imgLogo, llRootView,
          responseData, textView, toolbar, toolbarTittle, tvAadhaarByPass, tvAreYouSureTextHindi,
          tvTime);
    }
    // Resolves the failing numeric ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a partly bound object is never handed out.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
