/*
 * Binds the help layout, whose root must be a LinearLayout, to a toolbar, its title TextView and a
 * WebView. inflate builds the tree and calls bind. bind looks up the three children in order and
 * throws a NullPointerException naming the first ID it cannot find.
 */
package acpl.com.simple_rdservicecalldemo_android.databinding;

import acpl.com.simple_rdservicecalldemo_android.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTittle;

  /**
   * Typed WebView, so the view under this ID in the layout must be a WebView or a subclass.
   */
  @NonNull
  public final WebView webViewHelp;

  private HelpBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTittle, @NonNull WebView webViewHelp) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarTittle = toolbarTittle;
    this.webViewHelp = webViewHelp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only with attachToParent false, since the true branch calls parent.addView.
   */
  @NonNull
  public static HelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is never asked to attach, so attaching happens only in the step that follows.
    View root = inflater.inflate(R.layout.help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns only after all three children are found, and the root is cast to LinearLayout only at
   * that point.
   */
  @NonNull
  public static HelpBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that, after a break, it identifies the missing view.
    int id;
    missingId: {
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

      id = R.id.webViewHelp;
      WebView webViewHelp = ViewBindings.findChildViewById(rootView, id);
      if (webViewHelp == null) {
        break missingId;
      }

      // A ViewGroup root of another type with all children present fails here with
      // ClassCastException.
      return new HelpBinding((LinearLayout) rootView, toolbar, toolbarTittle, webViewHelp);
    }
    // Reached only through a break, and turns the recorded numeric ID into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
