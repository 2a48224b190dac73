/*
 * Gives typed access to the end_photo_upload layout: a toolbar with title, a next button, a frame,
 * two image views, two nested LinearLayouts, a radio group with yes and no buttons, and text views
 * for are_you, address and geo tag. inflate builds the view tree and passes it to bind, which
 * checks all fourteen children in turn. The binding is built only when every one of them exists.
 * The radio group and its two buttons are separate fields, each found from the root, so callers
 * can read the selection through the group or through either button.
 */
package acpl.com.simple_rdservicecalldemo_android.databinding;

import acpl.com.simple_rdservicecalldemo_android.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EndPhotoUploadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * In this layout are_you is a TextView, while EndActivityMainBinding binds the same id as a
   * CheckBox; each binding matches only its own layout, so the two classes cannot be used on each
   * other's views.
   */
  @NonNull
  public final TextView areYou;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final FrameLayout frameVisible;

  @NonNull
  public final ImageView imgEditButton;

  @NonNull
  public final ImageView imgEndAssessment;

  @NonNull
  public final LinearLayout linearLocation;

  @NonNull
  public final LinearLayout linearRadioGroup;

  @NonNull
  public final RadioGroup radioGrpouYes;

  @NonNull
  public final RadioButton radioNo;

  @NonNull
  public final RadioButton radioYes;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTittle;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvGeoTag;

  private EndPhotoUploadBinding(@NonNull LinearLayout rootView, @NonNull TextView areYou,
      @NonNull Button btnNext, @NonNull FrameLayout frameVisible, @NonNull ImageView imgEditButton,
      @NonNull ImageView imgEndAssessment, @NonNull LinearLayout linearLocation,
      @NonNull LinearLayout linearRadioGroup, @NonNull RadioGroup radioGrpouYes,
      @NonNull RadioButton radioNo, @NonNull RadioButton radioYes, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTittle, @NonNull TextView tvAddress, @NonNull TextView tvGeoTag) {
    this.rootView = rootView;
    this.areYou = areYou;
    this.btnNext = btnNext;
    this.frameVisible = frameVisible;
    this.imgEditButton = imgEditButton;
    this.imgEndAssessment = imgEndAssessment;
    this.linearLocation = linearLocation;
    this.linearRadioGroup = linearRadioGroup;
    this.radioGrpouYes = radioGrpouYes;
    this.radioNo = radioNo;
    this.radioYes = radioYes;
    this.toolbar = toolbar;
    this.toolbarTittle = toolbarTittle;
    this.tvAddress = tvAddress;
    this.tvGeoTag = tvGeoTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EndPhotoUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller gets a detached root to place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EndPhotoUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes the inflater return the layout root that bind needs; attaching happens
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.end_photo_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EndPhotoUploadBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Fourteen lookups in the order of the fields; the first absent view ends the block and sets
    // the id used for the message.
    missingId: {
      id = R.id.are_you;
      TextView areYou = ViewBindings.findChildViewById(rootView, id);
      if (areYou == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.frame_visible;
      FrameLayout frameVisible = ViewBindings.findChildViewById(rootView, id);
      if (frameVisible == null) {
        break missingId;
      }

      id = R.id.imgEditButton;
      ImageView imgEditButton = ViewBindings.findChildViewById(rootView, id);
      if (imgEditButton == null) {
        break missingId;
      }

      id = R.id.imgEndAssessment;
      ImageView imgEndAssessment = ViewBindings.findChildViewById(rootView, id);
      if (imgEndAssessment == null) {
        break missingId;
      }

      id = R.id.linearLocation;
      LinearLayout linearLocation = ViewBindings.findChildViewById(rootView, id);
      if (linearLocation == null) {
        break missingId;
      }

      id = R.id.linearRadioGroup;
      LinearLayout linearRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (linearRadioGroup == null) {
        break missingId;
      }

      id = R.id.radioGrpouYes;
      // Like every lookup here, this searches the whole tree under the root, so radioNo and
      // radioYes below are found independently of the group.
      RadioGroup radioGrpouYes = ViewBindings.findChildViewById(rootView, id);
      if (radioGrpouYes == null) {
        break missingId;
      }

      id = R.id.radioNo;
      RadioButton radioNo = ViewBindings.findChildViewById(rootView, id);
      if (radioNo == null) {
        break missingId;
      }

      id = R.id.radioYes;
      RadioButton radioYes = ViewBindings.findChildViewById(rootView, id);
      if (radioYes == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // A view of another class under the toolbar id throws ClassCastException at this assignment
      // instead of being reported as missing.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_tittle;
      TextView toolbarTittle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTittle == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvGeoTag;
      TextView tvGeoTag = ViewBindings.findChildViewById(rootView, id);
      if (tvGeoTag == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; if the layout's top element is of another type this throws
      // ClassCastException after all fourteen lookups have passed.
      return new EndPhotoUploadBinding((LinearLayout) rootView, areYou, btnNext, frameVisible,
          imgEditButton, imgEndAssessment, linearLocation, linearRadioGroup, radioGrpouYes, radioNo,
          radioYes, toolbar, toolbarTittle, tvAddress, tvGeoTag);
    }
    // getResourceName converts the first missing id to its full name, for example the tvGeoTag
    // entry when only that view is absent, and the NullPointerException carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
