/*
 * Gives typed access to the views of the feedback layout, including a RecyclerView and a toolbar
 * with its title. Each inflate call passes the new view to bind, which resolves the child views in
 * a fixed order and stops at the first absent one. rightLayout is not found by id; it is the same
 * LinearLayout object as the root.
 */
package acpl.com.simple_rdservicecalldemo_android.databinding;

import acpl.com.simple_rdservicecalldemo_android.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText noCandidate;

  @NonNull
  public final TextView questionSave;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout remarks;

  /**
   * Holds the root itself, not a child found by id, so anything done through it also applies to
   * getRoot().
   */
  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTittle;

  private FeedbackBinding(@NonNull LinearLayout rootView, @NonNull EditText noCandidate,
      @NonNull TextView questionSave, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout remarks, @NonNull LinearLayout rightLayout, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTittle) {
    this.rootView = rootView;
    this.noCandidate = noCandidate;
    this.questionSave = questionSave;
    this.recyclerView = recyclerView;
    this.remarks = remarks;
    this.rightLayout = rightLayout;
    this.toolbar = toolbar;
    this.toolbarTittle = toolbarTittle;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, since LayoutInflater returns the parent rather than the
    // inflated view when it attaches itself; a true attachToParent with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order; the first null breaks out with id naming that view, so later
    // views are not checked and the message names only one.
    missingId: {
      id = R.id.no_candidate;
      EditText noCandidate = ViewBindings.findChildViewById(rootView, id);
      if (noCandidate == null) {
        break missingId;
      }

      id = R.id.question_save;
      TextView questionSave = ViewBindings.findChildViewById(rootView, id);
      if (questionSave == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.remarks;
      LinearLayout remarks = ViewBindings.findChildViewById(rootView, id);
      if (remarks == null) {
        break missingId;
      }

      // No lookup and no id update happen here: the root is reused as rightLayout, so it can never
      // be reported missing, and the cast throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout rightLayout = (LinearLayout) rootView;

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

      return new FeedbackBinding((LinearLayout) rootView, noCandidate, questionSave, recyclerView,
          remarks, rightLayout, toolbar, toolbarTittle);
    }
    // For a missing toolbar, id equals R.id.toolbar and getResourceName turns it into its full
    // package:id/toolbar name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
