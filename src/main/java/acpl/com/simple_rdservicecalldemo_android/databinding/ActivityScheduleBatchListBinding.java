/*
 * Gives typed access to the views of the activity_schedule_batch_list layout: an image, a
 * RecyclerView, a SwipeRefreshLayout, a toolbar and its title text. inflate builds the tree and
 * hands the root to bind, which resolves each child by id and throws naming the first one it
 * cannot find. rightLayout is not a separate child; it is the root LinearLayout itself, so it and
 * rootView refer to the same object.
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

public final class ActivityScheduleBatchListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved first, so if it is missing, the error names imgNoData before any other check runs.
   */
  @NonNull
  public final ImageView imgNoData;

  /**
   * Same object as rootView, since bind takes it from the root instead of looking it up.
   */
  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final RecyclerView rvScheduleBatchList;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvToolbarTitle;

  private ActivityScheduleBatchListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgNoData, @NonNull LinearLayout rightLayout,
      @NonNull RecyclerView rvScheduleBatchList, @NonNull SwipeRefreshLayout swipe,
      @NonNull Toolbar toolbar, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.imgNoData = imgNoData;
    this.rightLayout = rightLayout;
    this.rvScheduleBatchList = rvScheduleBatchList;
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
  public static ActivityScheduleBatchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScheduleBatchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attachment happens through addView
    // below.
    View root = inflater.inflate(R.layout.activity_schedule_batch_list, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScheduleBatchListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the lookup in progress, so breaking out of this block lets the
    // code below report exactly which view was absent.
    missingId: {
      id = R.id.imgNoData;
      ImageView imgNoData = ViewBindings.findChildViewById(rootView, id);
      if (imgNoData == null) {
        break missingId;
      }

      // Needs no lookup and cannot be missing. The cast throws ClassCastException if the root is
      // not a LinearLayout, and it does so before the later lookups run.
      LinearLayout rightLayout = (LinearLayout) rootView;

      id = R.id.rvScheduleBatchList;
      RecyclerView rvScheduleBatchList = ViewBindings.findChildViewById(rootView, id);
      if (rvScheduleBatchList == null) {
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

      // Reached only after imgNoData and the four children after it were all found.
      return new ActivityScheduleBatchListBinding((LinearLayout) rootView, imgNoData, rightLayout,
          rvScheduleBatchList, swipe, toolbar, tvToolbarTitle);
    }
    // Example: if swipe is absent, id still equals R.id.swipe, and the message ends in id/swipe.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
