/*
 * Wraps the activity_overdue_batch_list layout in typed references to its views. inflate builds
 * the tree from the resource and passes its root to bind. bind resolves five required children by
 * id, takes one more reference straight from the root, and hands everything to the private
 * constructor. Fields are final and set once.
 */
package acpl.com.simple_rdservicecalldemo_android.databinding;

import acpl.com.simple_rdservicecalldemo_android.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityOverdueBatchListBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgNoData;

  /**
   * Same object as rootView: bind takes it from the root rather than by lookup, so getRoot() and
   * rightLayout return one view.
   */
  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final RecyclerView rvOverdueBatchList;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvToolbarTitle;

  private ActivityOverdueBatchListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgNoData, @NonNull LinearLayout rightLayout,
      @NonNull RecyclerView rvOverdueBatchList, @NonNull SwipeRefreshLayout swipe,
      @NonNull Toolbar toolbar, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.imgNoData = imgNoData;
    this.rightLayout = rightLayout;
    this.rvOverdueBatchList = rvOverdueBatchList;
    this.swipe = swipe;
    this.toolbar = toolbar;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOverdueBatchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOverdueBatchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attachment follows with addView, so a true flag
    // with a null parent throws at that call.
    View root = inflater.inflate(R.layout.activity_overdue_batch_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOverdueBatchListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.imgNoData;
      ImageView imgNoData = ViewBindings.findChildViewById(rootView, id);
      if (imgNoData == null) {
        break missingId;
      }

      // Takes the root directly instead of searching for it, so this entry can never trigger the
      // missing-view error. A root that is not a LinearLayout throws a ClassCastException here,
      // before the four later lookups run.
      LinearLayout rightLayout = (LinearLayout) rootView;

      id = R.id.rvOverdueBatchList;
      RecyclerView rvOverdueBatchList = ViewBindings.findChildViewById(rootView, id);
      if (rvOverdueBatchList == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      return new ActivityOverdueBatchListBinding((LinearLayout) rootView, imgNoData, rightLayout,
          rvOverdueBatchList, swipe, toolbar, tvToolbarTitle);
    }
    // id holds whichever lookup failed first. For example, if imgNoData and rvOverdueBatchList
    // were found but swipe was not, the message names swipe.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
