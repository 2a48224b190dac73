/*
 * Binds the views of the multiplephoto layout to typed final fields, so callers reach them without
 * their own lookups. Either inflate overload builds the view tree from R.layout.multiplephoto and
 * hands its root to bind. bind looks up each required child by id in a fixed order and passes them
 * all to the private constructor. The binding holds only these references. Binding the same root
 * twice yields two objects that point at the same views.
 */
package acpl.com.simple_rdservicecalldemo_android.databinding;

import acpl.com.simple_rdservicecalldemo_android.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MultiplephotoBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; rightLayout refers to this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnEndAssessment;

  @NonNull
  public final TextView btnMarkAttendance;

  /**
   * Declared as plain View, so bind accepts a view of any class at R.id.line.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView normalText;

  @NonNull
  public final TextView one;

  /**
   * Not a separate child but the root itself, so changes made through this field also show through
   * getRoot().
   */
  @NonNull
  public final RelativeLayout rightLayout;

  @NonNull
  public final RecyclerView rvMultiplePhotoUPload;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTittle;

  @NonNull
  public final TextView two;

  /**
   * Private, so instances come only from bind, which passes each argument only after its lookup
   * has returned non-null.
   */
  private MultiplephotoBinding(@NonNull RelativeLayout rootView, @NonNull Button btnEndAssessment,
      @NonNull TextView btnMarkAttendance, @NonNull View line, @NonNull TextView normalText,
      @NonNull TextView one, @NonNull RelativeLayout rightLayout,
      @NonNull RecyclerView rvMultiplePhotoUPload, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTittle, @NonNull TextView two) {
    this.rootView = rootView;
    this.btnEndAssessment = btnEndAssessment;
    this.btnMarkAttendance = btnMarkAttendance;
    this.line = line;
    this.normalText = normalText;
    this.one = one;
    this.rightLayout = rightLayout;
    this.rvMultiplePhotoUPload = rvMultiplePhotoUPload;
    this.toolbar = toolbar;
    this.toolbarTittle = toolbarTittle;
    this.two = two;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiplephotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root stays detached and gets no layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiplephotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the tree; parent, when given, only supplies
    // layout params, and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.multiplephoto, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiplephotoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnEndAssessment;
      Button btnEndAssessment = ViewBindings.findChildViewById(rootView, id);
      if (btnEndAssessment == null) {
        break missingId;
      }

      id = R.id.btnMarkAttendance;
      TextView btnMarkAttendance = ViewBindings.findChildViewById(rootView, id);
      if (btnMarkAttendance == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.normal_text;
      TextView normalText = ViewBindings.findChildViewById(rootView, id);
      if (normalText == null) {
        break missingId;
      }

      id = R.id.one;
      TextView one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      // The root itself serves as rightLayout, so this step leaves id unchanged and cannot fail; a
      // root that is not a RelativeLayout makes the cast throw ClassCastException.
      RelativeLayout rightLayout = (RelativeLayout) rootView;

      id = R.id.rvMultiplePhotoUPload;
      RecyclerView rvMultiplePhotoUPload = ViewBindings.findChildViewById(rootView, id);
      if (rvMultiplePhotoUPload == null) {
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

      id = R.id.two;
      TextView two = ViewBindings.findChildViewById(rootView, id);
      if (two == null) {
        break missingId;
      }

      return new MultiplephotoBinding((RelativeLayout) rootView, btnEndAssessment,
          btnMarkAttendance, line, normalText, one, rightLayout, rvMultiplePhotoUPload, toolbar,
          toolbarTittle, two);
    }
    // Reached only through a break, so id holds the first lookup that returned null; for example,
    // if both toolbar and two are absent, the message names toolbar because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
