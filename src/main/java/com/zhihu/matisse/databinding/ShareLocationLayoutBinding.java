/*
 * Binds the location permission prompt: a LinearLayout root and a text view inside it. inflate
 * creates the layout unattached, and bind resolves the text view by id, throwing with its resource
 * name when it is missing.
 */
package com.zhihu.matisse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.ui.views.GhtkTextView;
import com.zhihu.matisse.R;

public final class ShareLocationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, because bind assigns the root to this field instead of
   * finding it by id.
   */
  @NonNull
  public final LinearLayout grantLocationPermissionLl;

  @NonNull
  public final GhtkTextView grantLocationPermissionTv;

  private ShareLocationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout grantLocationPermissionLl,
      @NonNull GhtkTextView grantLocationPermissionTv) {
    this.rootView = rootView;
    this.grantLocationPermissionLl = grantLocationPermissionLl;
    this.grantLocationPermissionTv = grantLocationPermissionTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareLocationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareLocationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.share_location_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareLocationLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      // No lookup is done for this view: the root is taken as the permission container directly.
      // It can never cause a missing-view error, and both fields point to the same LinearLayout.
      LinearLayout grantLocationPermissionLl = (LinearLayout) rootView;

      // This is the only lookup that can fail; if it does, id still holds this value, so the
      // message names grant_location_permission_tv.
      id = R.id.grant_location_permission_tv;
      GhtkTextView grantLocationPermissionTv = ViewBindings.findChildViewById(rootView, id);
      if (grantLocationPermissionTv == null) {
        break missingId;
      }

      return new ShareLocationLayoutBinding((LinearLayout) rootView, grantLocationPermissionLl,
          grantLocationPermissionTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
