/*
 * Exposes the views of the activity_assessed_batch layout: a no-data image, a RecyclerView, a
 * SwipeRefreshLayout, a toolbar and its title text. inflate builds the tree and passes its root to
 * bind. bind checks five ids in order. It returns the binding only when every one is found, and
 * otherwise throws with the resource name of the first missing id.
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

public final class ActivityAssessedBatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgNoData;

  @NonNull
  public final RecyclerView rvAssessedBatchList;

  /**
   * Looked up through R.id.swipeAssesedBatchList, so the layout id must carry that exact spelling
   * for bind to find it.
   */
  @NonNull
  public final SwipeRefreshLayout swipeAssesedBatchList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTittle;

  private ActivityAssessedBatchBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgNoData,
      @NonNull RecyclerView rvAssessedBatchList, @NonNull SwipeRefreshLayout swipeAssesedBatchList,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTittle) {
    this.rootView = rootView;
    this.imgNoData = imgNoData;
    this.rvAssessedBatchList = rvAssessedBatchList;
    this.swipeAssesedBatchList = swipeAssesedBatchList;
    this.toolbar = toolbar;
    this.toolbarTittle = toolbarTittle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssessedBatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, the root is appended as the last child of parent. With false, the
   * caller must place the root itself, for example through setContentView(getRoot()).
   */
  @NonNull
  public static ActivityAssessedBatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_assessed_batch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A missing view stops bind at its lookup. For instance, without rvAssessedBatchList the message
   * names that id, and the swipe layout is never searched for.
   */
  @NonNull
  public static ActivityAssessedBatchBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message
    int id;
    missingId: {
      id = R.id.imgNoData;
      ImageView imgNoData = ViewBindings.findChildViewById(rootView, id);
      if (imgNoData == null) {
        break missingId;
      }

      id = R.id.rvAssessedBatchList;
      RecyclerView rvAssessedBatchList = ViewBindings.findChildViewById(rootView, id);
      if (rvAssessedBatchList == null) {
        break missingId;
      }

      id = R.id.swipeAssesedBatchList;
      SwipeRefreshLayout swipeAssesedBatchList = ViewBindings.findChildViewById(rootView, id);
      if (swipeAssesedBatchList == null) {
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

      // The root is cast to LinearLayout here; a layout whose root is another view type throws
      // ClassCastException instead of returning.
      return new ActivityAssessedBatchBinding((LinearLayout) rootView, imgNoData,
          rvAssessedBatchList, swipeAssesedBatchList, toolbar, toolbarTittle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
