/*
 * Binds the candidate list layout R.layout.activity_candidate_list. inflate builds the tree, and
 * bind resolves six child ids in order before the private constructor stores them in final fields.
 * The root LinearLayout is kept both as rootView and as activityMain. The first absent id stops
 * binding with a NullPointerException naming it, so any returned instance has every field set.
 */
package acpl.com.simple_rdservicecalldemo_android.databinding;

import acpl.com.simple_rdservicecalldemo_android.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivityCandidateListBinding implements ViewBinding {
  /**
   * The same object that bind also stores in activityMain and getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityMain;

  @NonNull
  public final Button btnNext;

  /**
   * An ImageView here, while the field of the same name in ActivityCandidateListAuthBinding is a
   * LinearLayout; a mismatch with the layout element throws ClassCastException in bind.
   */
  @NonNull
  public final ImageView imgNoData;

  @NonNull
  public final RecyclerView rvCandidateList;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTittle;

  private ActivityCandidateListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMain, @NonNull Button btnNext, @NonNull ImageView imgNoData,
      @NonNull RecyclerView rvCandidateList, @NonNull SwipeRefreshLayout swipe,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTittle) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.btnNext = btnNext;
    this.imgNoData = imgNoData;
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
  public static ActivityCandidateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is forced to false and the root is added by hand afterwards. When attachToParent
   * is true, parent must be non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityCandidateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_candidate_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCandidateListBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type throws ClassCastException at
      // once, whatever children it holds.
      LinearLayout activityMain = (LinearLayout) rootView;

      // Ids are checked in this order and the first null wins; for example, with btnNext absent,
      // id stays R.id.btnNext and the later views are never searched.
      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.imgNoData;
      ImageView imgNoData = ViewBindings.findChildViewById(rootView, id);
      if (imgNoData == null) {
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

      // Reached only when all six lookups returned non-null.
      return new ActivityCandidateListBinding((LinearLayout) rootView, activityMain, btnNext,
          imgNoData, rvCandidateList, swipe, toolbar, toolbarTittle);
    }
    // getResourceName gives the package:type/entry name of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
