/*
 * Binds the dashboard layout to typed fields. inflate builds the view tree from
 * activity_dashboard, and bind then looks up the three batch-list cards, the toolbar and the
 * message text under the given root. Both inflate forms end in bind, so a binding is returned only
 * when all five views were found; otherwise bind throws a NullPointerException that names the
 * first absent id. getRoot returns the view passed to bind, which callers hand to setContentView.
 */
package acpl.com.simple_rdservicecalldemo_android.databinding;

import acpl.com.simple_rdservicecalldemo_android.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the dashboard layout. No field is null once bind() returns.
 */
public final class ActivityDashboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardAssessedBatchList;

  @NonNull
  public final CardView cardOverdueBatchList;

  @NonNull
  public final CardView cardScheduleBatchList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvMessage;

  private ActivityDashboardBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardAssessedBatchList, @NonNull CardView cardOverdueBatchList,
      @NonNull CardView cardScheduleBatchList, @NonNull Toolbar toolbar,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.cardAssessedBatchList = cardAssessedBatchList;
    this.cardOverdueBatchList = cardOverdueBatchList;
    this.cardScheduleBatchList = cardScheduleBatchList;
    this.toolbar = toolbar;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and nothing attached, so the returned root is free to be set as the activity's
    // content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when attaching is asked for, so the inflater returns the
    // layout's own root rather than the parent, which is the view bind must search; the parent
    // still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_dashboard, parent, false);
    // Attaching needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashboardBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Views are checked in field order and the first absent one decides the message: with both
    // toolbar and tvMessage missing, id stays R.id.toolbar.
    missingId: {
      id = R.id.cardAssessedBatchList;
      CardView cardAssessedBatchList = ViewBindings.findChildViewById(rootView, id);
      if (cardAssessedBatchList == null) {
        break missingId;
      }

      id = R.id.cardOverdueBatchList;
      CardView cardOverdueBatchList = ViewBindings.findChildViewById(rootView, id);
      if (cardOverdueBatchList == null) {
        break missingId;
      }

      id = R.id.cardScheduleBatchList;
      CardView cardScheduleBatchList = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleBatchList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException instead of the NullPointerException below.
      return new ActivityDashboardBinding((LinearLayout) rootView, cardAssessedBatchList,
          cardOverdueBatchList, cardScheduleBatchList, toolbar, tvMessage);
    }
    // The message names the resource, e.g. "<package>:id/tvMessage".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
