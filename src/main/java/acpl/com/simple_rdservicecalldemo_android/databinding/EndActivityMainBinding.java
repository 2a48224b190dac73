/*
 * Gives typed access to the end_activity_main layout: a toolbar with a title text, a logo area, a
 * check box, three EditText inputs, two image views, two buttons and several text views. inflate
 * builds the view tree and passes it to bind, which finds each of the fourteen children in turn.
 * The binding is built only when every one of them exists, so no field is null after construction.
 * The fields are public and final, so callers read views straight from the binding but cannot
 * replace them.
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

public final class EndActivityMainBinding implements ViewBinding {
  /**
   * Top of the layout, a LinearLayout; getRoot returns it and bind receives it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox areYou;

  @NonNull
  public final Button btnCapture;

  @NonNull
  public final Button btnMarkAtt;

  @NonNull
  public final EditText etAadharNo;

  @NonNull
  public final EditText etRefNo;

  @NonNull
  public final EditText etUrl;

  @NonNull
  public final ImageView imgFinger;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final LinearLayout logoLayout;

  @NonNull
  public final TextView responseData;

  @NonNull
  public final TextView textView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTittle;

  @NonNull
  public final TextView tvTime;

  private EndActivityMainBinding(@NonNull LinearLayout rootView, @NonNull CheckBox areYou,
      @NonNull Button btnCapture, @NonNull Button btnMarkAtt, @NonNull EditText etAadharNo,
      @NonNull EditText etRefNo, @NonNull EditText etUrl, @NonNull ImageView imgFinger,
      @NonNull ImageView imgLogo, @NonNull LinearLayout logoLayout,
      @NonNull TextView responseData, @NonNull TextView textView, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTittle, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.areYou = areYou;
    this.btnCapture = btnCapture;
    this.btnMarkAtt = btnMarkAtt;
    this.etAadharNo = etAadharNo;
    this.etRefNo = etRefNo;
    this.etUrl = etUrl;
    this.imgFinger = imgFinger;
    this.imgLogo = imgLogo;
    this.logoLayout = logoLayout;
    this.responseData = responseData;
    this.textView = textView;
    this.toolbar = toolbar;
    this.toolbarTittle = toolbarTittle;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * One-argument form with no parent and no attach; the caller places getRoot() itself, for
   * example as an activity's content view.
   */
  @NonNull
  public static EndActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EndActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false keeps the returned view as the layout root that bind expects, while a
    // given parent still provides layout params.
    View root = inflater.inflate(R.layout.end_activity_main, parent, false);
    // Attaching by hand keeps the return value as the root; a true flag with a null parent cannot
    // be honoured, so callers must pass a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EndActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Fourteen lookups in a fixed order; the first one that returns null skips the constructor
    // call and goes to the throw.
    missingId: {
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

      // logoLayout is a nested LinearLayout found by its id; unlike rootView it is a child, not
      // the top view.
      id = R.id.logo_layout;
      LinearLayout logoLayout = ViewBindings.findChildViewById(rootView, id);
      if (logoLayout == null) {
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
      // The generic lookup casts to the declared type, so a view of another class under the
      // toolbar id throws ClassCastException here instead of being reported as missing.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_tittle;
      TextView toolbarTittle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTittle == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, which throws ClassCastException if the layout's top
      // element is of another type.
      return new EndActivityMainBinding((LinearLayout) rootView, areYou, btnCapture, btnMarkAtt,
          etAadharNo, etRefNo, etUrl, imgFinger, imgLogo, logoLayout, responseData, textView,
          toolbar, toolbarTittle, tvTime);
    }
    // Builds the message from the resource name of the first missing id, for example the entry for
    // tvTime when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
