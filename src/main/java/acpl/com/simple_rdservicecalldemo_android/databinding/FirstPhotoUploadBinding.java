/*
 * Gives typed, non-null access to the sixteen child views that the code requires in the
 * first_photo_upload layout, whose root must be a ScrollView. Both inflate overloads build the
 * view tree and pass its root to bind. bind looks up every child by ID in a fixed order and calls
 * the private constructor only once all of them are found. A single absent ID aborts binding with
 * a NullPointerException that names it. Callers keep the returned object and reach widgets through
 * its public final fields, which are assigned once and not reassigned.
 */
package acpl.com.simple_rdservicecalldemo_android.databinding;

import acpl.com.simple_rdservicecalldemo_android.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come only from the static factories because the constructor is private, and getRoot
 * satisfies the ViewBinding contract by exposing the top of the tree.
 */
public final class FirstPhotoUploadBinding implements ViewBinding {
  /**
   * This is the same object that bind received, cast to ScrollView; the children held by the
   * public fields sit somewhere beneath it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView areYou;

  @NonNull
  public final TextView btnClickImage;

  @NonNull
  public final Button btnNext;

  /**
   * The type comes from the de.hdodenhof circleimageview library, so the layout must declare that
   * class for this ID, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView imgCandidateStartSelfie;

  @NonNull
  public final LinearLayout linearImage;

  @NonNull
  public final LinearLayout linearLocation;

  @NonNull
  public final LinearLayout linearNoAssessment;

  @NonNull
  public final LinearLayout linearRadio;

  @NonNull
  public final RadioButton rbNo;

  @NonNull
  public final RadioButton rbYes;

  @NonNull
  public final RadioGroup rgAssessmentLocation;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTittle;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvLatitude;

  @NonNull
  public final TextView tvLongitude;

  private FirstPhotoUploadBinding(@NonNull ScrollView rootView, @NonNull TextView areYou,
      @NonNull TextView btnClickImage, @NonNull Button btnNext,
      @NonNull CircleImageView imgCandidateStartSelfie, @NonNull LinearLayout linearImage,
      @NonNull LinearLayout linearLocation, @NonNull LinearLayout linearNoAssessment,
      @NonNull LinearLayout linearRadio, @NonNull RadioButton rbNo, @NonNull RadioButton rbYes,
      @NonNull RadioGroup rgAssessmentLocation, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTittle, @NonNull TextView tvAddress, @NonNull TextView tvLatitude,
      @NonNull TextView tvLongitude) {
    this.rootView = rootView;
    this.areYou = areYou;
    this.btnClickImage = btnClickImage;
    this.btnNext = btnNext;
    this.imgCandidateStartSelfie = imgCandidateStartSelfie;
    this.linearImage = linearImage;
    this.linearLocation = linearLocation;
    this.linearNoAssessment = linearNoAssessment;
    this.linearRadio = linearRadio;
    this.rbNo = rbNo;
    this.rbYes = rbYes;
    this.rgAssessmentLocation = rgAssessmentLocation;
    this.toolbar = toolbar;
    this.toolbarTittle = toolbarTittle;
    this.tvAddress = tvAddress;
    this.tvLatitude = tvLatitude;
    this.tvLongitude = tvLongitude;
  }

  /**
   * The covariant return narrows ViewBinding's View to ScrollView, so callers get the concrete
   * root without casting.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static FirstPhotoUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the true branch calls
   * parent.addView on it directly.
   */
  @NonNull
  public static FirstPhotoUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false, so parent only supplies layout
    // params here, and any attaching happens in the explicit step that follows.
    View root = inflater.inflate(R.layout.first_photo_upload, parent, false);
    // The root is added before bind runs, so if bind then throws for a missing ID, the root is
    // already left inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a ViewGroup makes every lookup return null, so the first ID, are_you, is
   * reported missing. A ViewGroup of another type with all children present fails with
   * ClassCastException at the final cast instead.
   */
  @NonNull
  public static FirstPhotoUploadBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that failed.
    int id;
    // The block's only normal exit is the return at its end, and every failed lookup breaks past
    // that return. Reaching the code after the block therefore always means a view was missing.
    missingId: {
      // Lookups run in this order, so when several views are absent, the exception names the
      // earliest one in the sequence.
      id = R.id.are_you;
      TextView areYou = ViewBindings.findChildViewById(rootView, id);
      if (areYou == null) {
        break missingId;
      }

      id = R.id.btnClickImage;
      TextView btnClickImage = ViewBindings.findChildViewById(rootView, id);
      if (btnClickImage == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.imgCandidateStartSelfie;
      CircleImageView imgCandidateStartSelfie = ViewBindings.findChildViewById(rootView, id);
      if (imgCandidateStartSelfie == null) {
        break missingId;
      }

      id = R.id.linearImage;
      LinearLayout linearImage = ViewBindings.findChildViewById(rootView, id);
      if (linearImage == null) {
        break missingId;
      }

      id = R.id.linearLocation;
      LinearLayout linearLocation = ViewBindings.findChildViewById(rootView, id);
      if (linearLocation == null) {
        break missingId;
      }

      id = R.id.linearNoAssessment;
      LinearLayout linearNoAssessment = ViewBindings.findChildViewById(rootView, id);
      if (linearNoAssessment == null) {
        break missingId;
      }

      id = R.id.linearRadio;
      LinearLayout linearRadio = ViewBindings.findChildViewById(rootView, id);
      if (linearRadio == null) {
        break missingId;
      }

      id = R.id.rbNo;
      RadioButton rbNo = ViewBindings.findChildViewById(rootView, id);
      if (rbNo == null) {
        break missingId;
      }

      id = R.id.rbYes;
      RadioButton rbYes = ViewBindings.findChildViewById(rootView, id);
      if (rbYes == null) {
        break missingId;
      }

      id = R.id.rgAssessmentLocation;
      RadioGroup rgAssessmentLocation = ViewBindings.findChildViewById(rootView, id);
      if (rgAssessmentLocation == null) {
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

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvLatitude;
      TextView tvLatitude = ViewBindings.findChildViewById(rootView, id);
      if (tvLatitude == null) {
        break missingId;
      }

      id = R.id.tvLongitude;
      TextView tvLongitude = ViewBindings.findChildViewById(rootView, id);
      if (tvLongitude == null) {
        break missingId;
      }

      // The root is cast only after all sixteen lookups succeed, so a wrongly typed root that also
      // lacks a child reports the missing ID rather than a cast failure.
      return new FirstPhotoUploadBinding((ScrollView) rootView, areYou, btnClickImage, btnNext,
          imgCandidateStartSelfie, linearImage, linearLocation, linearNoAssessment, linearRadio,
          rbNo, rbYes, rgAssessmentLocation, toolbar, toolbarTittle, tvAddress, tvLatitude,
          tvLongitude);
    }
    // Turns the numeric ID into its package:type/entry resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
