/*
 * Wraps the views of the ass_summary layout in one object, so callers reach each widget through a
 * typed final field instead of looking it up again. Control always runs from inflate to bind:
 * either inflate overload parses the layout and may add it to a parent, then passes the root to
 * bind. bind finds every child by id and calls the private constructor only after all fourteen
 * lookups succeed. As a result, every public field of a returned instance is non-null. The object
 * holds only view references and keeps no other state.
 */
package acpl.com.simple_rdservicecalldemo_android.databinding;

import acpl.com.simple_rdservicecalldemo_android.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding so that generic code can reach the layout root through getRoot without
 * knowing which fields this layout has.
 */
public final class AssSummaryBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed LinearLayout because bind casts the
   * root view to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout aadhaarText;

  @NonNull
  public final CheckBox aadharAuth;

  @NonNull
  public final TextView attSummary;

  @NonNull
  public final CheckBox canAttend;

  @NonNull
  public final CheckBox clickPhoto;

  @NonNull
  public final Button endSummaryAss;

  @NonNull
  public final CheckBox feedback;

  @NonNull
  public final EditText noCandidate;

  @NonNull
  public final CheckBox phyAss;

  @NonNull
  public final LinearLayout remarks;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTittle;

  @NonNull
  public final EditText ueserRemarks;

  @NonNull
  public final CheckBox uploadPhoto;

  /**
   * Only bind calls this, so an instance cannot be built from views that were never checked for
   * null.
   */
  private AssSummaryBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout aadhaarText,
      @NonNull CheckBox aadharAuth, @NonNull TextView attSummary, @NonNull CheckBox canAttend,
      @NonNull CheckBox clickPhoto, @NonNull Button endSummaryAss, @NonNull CheckBox feedback,
      @NonNull EditText noCandidate, @NonNull CheckBox phyAss, @NonNull LinearLayout remarks,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTittle, @NonNull EditText ueserRemarks,
      @NonNull CheckBox uploadPhoto) {
    this.rootView = rootView;
    this.aadhaarText = aadhaarText;
    this.aadharAuth = aadharAuth;
    this.attSummary = attSummary;
    this.canAttend = canAttend;
    this.clickPhoto = clickPhoto;
    this.endSummaryAss = endSummaryAss;
    this.feedback = feedback;
    this.noCandidate = noCandidate;
    this.phyAss = phyAss;
    this.remarks = remarks;
    this.toolbar = toolbar;
    this.toolbarTittle = toolbarTittle;
    this.ueserRemarks = ueserRemarks;
    this.uploadPhoto = uploadPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that bind received; on the inflate path this is the freshly inflated
    // layout, not the parent.
    return rootView;
  }

  @NonNull
  public static AssSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the layout is inflated without a parent's layout params and is
    // never attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attaching is done separately with addView. If
    // attachToRoot were true, LayoutInflater would return the parent, and bind would then search
    // and cast the wrong view. Passing the parent still lets the inflater build suitable layout
    // params.
    View root = inflater.inflate(R.layout.ass_summary, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so a caller asking for attachment must supply a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssSummaryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labelled block to the throw below; the block is left
    // normally only through the return.
    missingId: {
      id = R.id.aadhaar_text;
      // findChildViewById returns null when no view under rootView carries this id; that null
      // triggers the break.
      LinearLayout aadhaarText = ViewBindings.findChildViewById(rootView, id);
      if (aadhaarText == null) {
        break missingId;
      }

      id = R.id.aadhar_auth;
      CheckBox aadharAuth = ViewBindings.findChildViewById(rootView, id);
      if (aadharAuth == null) {
        break missingId;
      }

      id = R.id.att_summary;
      TextView attSummary = ViewBindings.findChildViewById(rootView, id);
      if (attSummary == null) {
        break missingId;
      }

      id = R.id.can_attend;
      CheckBox canAttend = ViewBindings.findChildViewById(rootView, id);
      if (canAttend == null) {
        break missingId;
      }

      id = R.id.click_photo;
      CheckBox clickPhoto = ViewBindings.findChildViewById(rootView, id);
      if (clickPhoto == null) {
        break missingId;
      }

      id = R.id.end_summary_ass;
      Button endSummaryAss = ViewBindings.findChildViewById(rootView, id);
      if (endSummaryAss == null) {
        break missingId;
      }

      id = R.id.feedback;
      CheckBox feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.no_candidate;
      EditText noCandidate = ViewBindings.findChildViewById(rootView, id);
      if (noCandidate == null) {
        break missingId;
      }

      id = R.id.phy_ass;
      CheckBox phyAss = ViewBindings.findChildViewById(rootView, id);
      if (phyAss == null) {
        break missingId;
      }

      id = R.id.remarks;
      LinearLayout remarks = ViewBindings.findChildViewById(rootView, id);
      if (remarks == null) {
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

      id = R.id.ueser_remarks;
      EditText ueserRemarks = ViewBindings.findChildViewById(rootView, id);
      if (ueserRemarks == null) {
        break missingId;
      }

      id = R.id.upload_photo;
      CheckBox uploadPhoto = ViewBindings.findChildViewById(rootView, id);
      if (uploadPhoto == null) {
        break missingId;
      }

      // The cast requires the top element of ass_summary to be a LinearLayout; any other root type
      // fails here with ClassCastException.
      return new AssSummaryBinding((LinearLayout) rootView, aadhaarText, aadharAuth, attSummary,
          canAttend, clickPhoto, endSummaryAss, feedback, noCandidate, phyAss, remarks, toolbar,
          toolbarTittle, ueserRemarks, uploadPhoto);
    }
    // id still holds the id whose lookup failed. For example, if att_summary is absent, id is
    // R.id.att_summary and the message names it in the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
