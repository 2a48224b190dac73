/*
 * Holds typed references to the splash_logo_main layout: an app-name text, a logo image and a
 * version text, under a RelativeLayout root. inflate creates the tree and passes its root to bind.
 * bind finds the three children by id in that order, then either returns the holder or throws an
 * error naming the first missing id.
 */
package acpl.com.simple_rdservicecalldemo_android.databinding;

import acpl.com.simple_rdservicecalldemo_android.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SplashLogoMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView appName;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView version;

  private SplashLogoMainBinding(@NonNull RelativeLayout rootView, @NonNull TextView appName,
      @NonNull ImageView imgLogo, @NonNull TextView version) {
    this.rootView = rootView;
    this.appName = appName;
    this.imgLogo = imgLogo;
    this.version = version;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashLogoMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached tree; the caller decides where getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashLogoMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout root rather than the parent;
    // attaching happens afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.splash_logo_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashLogoMainBinding bind(@NonNull View rootView) {
    // id holds the view looked up last; it is named in the error when that view is missing.
    int id;
    // Each step assigns id, searches the root's children, and leaves this block on a null result.
    // For example, if imgLogo is missing, id already holds the imgLogo id when the break runs, and
    // the version lookup never happens.
    missingId: {
      id = R.id.app_name;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      // Casting the root requires a RelativeLayout at the top of the layout; any other root type
      // throws ClassCastException here.
      return new SplashLogoMainBinding((RelativeLayout) rootView, appName, imgLogo, version);
    }
    // Reached only through a break, so the resource name describes the view whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
