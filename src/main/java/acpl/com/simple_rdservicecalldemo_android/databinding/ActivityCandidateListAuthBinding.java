/*
 * Binds the candidate list layout R.layout.activity_candidate_list_auth. inflate builds the tree
 * and bind resolves seven child ids in order, then stores them with the root in final fields. The
 * root LinearLayout doubles as activityMain and is what getRoot returns. A missing child stops
 * binding with a NullPointerException naming the first absent id, so a returned instance holds no
 * null view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCandidateListAuthBinding implements ViewBinding {
  /**
   * The same object that bind also stores in activityMain.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set from the root itself in bind, not from a child lookup.
   */
  @NonNull
  public final LinearLayout activityMain;

  @NonNull
  public final Button btnSave;

  /**
   * Unlike the field of the same name in ActivityCandidateListBinding, this one is a LinearLayout.
   * The field type must match the layout element, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout imgNoData;

  @NonNull
  public final TextView noData;

  @NonNull
  public final RecyclerView rvCandidateList;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTittle;

  private ActivityCandidateListAuthBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMain, @NonNull Button btnSave, @NonNull LinearLayout imgNoData,
      @NonNull TextView noData, @NonNull RecyclerView rvCandidateList,
      @NonNull SwipeRefreshLayout swipe, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTittle) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.btnSave = btnSave;
    this.imgNoData = imgNoData;
    this.noData = noData;
    this.rvCandidateList = rvCandidateList;
    this.swipe = swipe;
    this.toolbar = toolbar;
    this.toolbarTittle = toolbarTittle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCandidateListAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is forced to false and the root is added by hand. When attachToParent is true,
   * parent must be non-null or addView throws NullPointerException before binding starts.
   */
  @NonNull
  public static ActivityCandidateListAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_candidate_list_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCandidateListAuthBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException, not a missing-view error.
      LinearLayout activityMain = (LinearLayout) rootView;

      // When several ids are absent, only the first in this order is reported; for example, with
      // btnSave present and imgNoData absent, id ends as R.id.imgNoData.
      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.imgNoData;
      LinearLayout imgNoData = ViewBindings.findChildViewById(rootView, id);
      if (imgNoData == null) {
        break missingId;
      }

      // The layout id no_data maps to the field noData.
      id = R.id.no_data;
      TextView noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.rvCandidateList;
      RecyclerView rvCandidateList = ViewBindings.findChildViewById(rootView, id);
      if (rvCandidateList == null) {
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

      // The layout id toolbar_tittle maps to the field toolbarTittle.
      id = R.id.toolbar_tittle;
      TextView toolbarTittle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTittle == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; the second cast of rootView yields
      // the same object as activityMain.
      return new ActivityCandidateListAuthBinding((LinearLayout) rootView, activityMain, btnSave,
          imgNoData, noData, rvCandidateList, swipe, toolbar, toolbarTittle);
    }
    // getResourceName gives the package:type/entry name of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
