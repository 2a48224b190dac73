/*
 * Binds the item_candidate_list layout to typed fields: inflate creates the view tree and bind
 * finds two images, a nested LinearLayout, two radio buttons with their group and three text views
 * by id, keeping them with the LinearLayout root. linearClick and getRoot both hold the same root
 * view. Lookups go in a fixed order, and the first that fails ends bind with an exception naming
 * that id.
 */
package acpl.com.simple_rdservicecalldemo_android.databinding;

import acpl.com.simple_rdservicecalldemo_android.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemCandidateListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgCandidateDP;

  @NonNull
  public final ImageView imgToolKitImage;

  /**
   * A child container found by id, unlike linearClick, which is the root.
   */
  @NonNull
  public final LinearLayout layoutToolKit;

  /**
   * Same object as rootView; it is never looked up by id.
   */
  @NonNull
  public final LinearLayout linearClick;

  @NonNull
  public final RadioButton rbAbsent;

  @NonNull
  public final RadioButton rbPresent;

  @NonNull
  public final RadioGroup rgPresentAbsent;

  @NonNull
  public final TextView tvCandidateName;

  @NonNull
  public final TextView tvCnadidateId;

  @NonNull
  public final TextView tvFathersName;

  private ItemCandidateListBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imgCandidateDP, @NonNull ImageView imgToolKitImage,
      @NonNull LinearLayout layoutToolKit, @NonNull LinearLayout linearClick,
      @NonNull RadioButton rbAbsent, @NonNull RadioButton rbPresent,
      @NonNull RadioGroup rgPresentAbsent, @NonNull TextView tvCandidateName,
      @NonNull TextView tvCnadidateId, @NonNull TextView tvFathersName) {
    this.rootView = rootView;
    this.imgCandidateDP = imgCandidateDP;
    this.imgToolKitImage = imgToolKitImage;
    this.layoutToolKit = layoutToolKit;
    this.linearClick = linearClick;
    this.rbAbsent = rbAbsent;
    this.rbPresent = rbPresent;
    this.rgPresentAbsent = rgPresentAbsent;
    this.tvCandidateName = tvCandidateName;
    this.tvCnadidateId = tvCnadidateId;
    this.tvFathersName = tvFathersName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCandidateListBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCandidateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout params fit that container, while attachToRoot stays
    // false; attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_candidate_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCandidateListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each null result breaks to the throw with id left at the failed lookup; with layoutToolKit
    // absent, for example, imgCandidateDP and imgToolKitImage have already been found, the rest is
    // skipped and the message names layoutToolKit.
    missingId: {
      id = R.id.imgCandidateDP;
      CircleImageView imgCandidateDP = ViewBindings.findChildViewById(rootView, id);
      if (imgCandidateDP == null) {
        break missingId;
      }

      id = R.id.imgToolKitImage;
      ImageView imgToolKitImage = ViewBindings.findChildViewById(rootView, id);
      if (imgToolKitImage == null) {
        break missingId;
      }

      id = R.id.layoutToolKit;
      // The generic lookup is typed by the variable, so a view with this id that is not a
      // LinearLayout fails with ClassCastException, not the missing-view message.
      LinearLayout layoutToolKit = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolKit == null) {
        break missingId;
      }

      // The root stands in for linearClick without a lookup, so id is not updated here.
      LinearLayout linearClick = (LinearLayout) rootView;

      id = R.id.rbAbsent;
      RadioButton rbAbsent = ViewBindings.findChildViewById(rootView, id);
      if (rbAbsent == null) {
        break missingId;
      }

      id = R.id.rbPresent;
      RadioButton rbPresent = ViewBindings.findChildViewById(rootView, id);
      if (rbPresent == null) {
        break missingId;
      }

      id = R.id.rgPresentAbsent;
      RadioGroup rgPresentAbsent = ViewBindings.findChildViewById(rootView, id);
      if (rgPresentAbsent == null) {
        break missingId;
      }

      id = R.id.tvCandidateName;
      TextView tvCandidateName = ViewBindings.findChildViewById(rootView, id);
      if (tvCandidateName == null) {
        break missingId;
      }

      id = R.id.tvCnadidateId;
      TextView tvCnadidateId = ViewBindings.findChildViewById(rootView, id);
      if (tvCnadidateId == null) {
        break missingId;
      }

      id = R.id.tvFathersName;
      TextView tvFathersName = ViewBindings.findChildViewById(rootView, id);
      if (tvFathersName == null) {
        break missingId;
      }

      // Casting the root needs a LinearLayout root; any other type throws ClassCastException.
      return new ItemCandidateListBinding((LinearLayout) rootView, imgCandidateDP, imgToolKitImage,
          layoutToolKit, linearClick, rbAbsent, rbPresent, rgPresentAbsent, tvCandidateName,
          tvCnadidateId, tvFathersName);
    }
    // Only a break reaches here; getResourceName gives the full package:type/entry name for the id
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
