/*
 * Binds the instruction layout, whose root must be a LinearLayout, to typed fields for a
 * LinearLayout, a next Button, a toolbar and its title TextView. inflate creates the tree and
 * passes the root to bind. bind looks up the four children in order and builds the object only
 * when all of them are found. Otherwise it throws a NullPointerException naming the first missing
 * ID.
 */
package acpl.com.simple_rdservicecalldemo_android.databinding;

import acpl.com.simple_rdservicecalldemo_android.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InstructionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child container found by ID. It is separate from the root that getRoot returns.
   */
  @NonNull
  public final LinearLayout linearInfo;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTittle;

  private InstructionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearInfo,
      @NonNull Button nextButton, @NonNull Toolbar toolbar, @NonNull TextView toolbarTittle) {
    this.rootView = rootView;
    this.linearInfo = linearInfo;
    this.nextButton = nextButton;
    this.toolbar = toolbar;
    this.toolbarTittle = toolbarTittle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because the attach step dereferences it without a
   * check.
   */
  @NonNull
  public static InstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With the attach flag false, the inflater uses parent only for the root's layout params.
    View root = inflater.inflate(R.layout.instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a ViewGroup makes the first lookup, linear_info, come back null, so that ID
   * is reported missing.
   */
  @NonNull
  public static InstructionBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup so that, after a break, the exception can name it.
    int id;
    missingId: {
      id = R.id.linear_info;
      LinearLayout linearInfo = ViewBindings.findChildViewById(rootView, id);
      if (linearInfo == null) {
        break missingId;
      }

      id = R.id.next_button;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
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

      // The cast to LinearLayout is deferred until every child is found, so missing IDs are
      // reported before a wrong root type.
      return new InstructionBinding((LinearLayout) rootView, linearInfo, nextButton, toolbar,
          toolbarTittle);
    }
    // Reached only through a break, and resolves the failing ID to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
