/*
 * Binds the share-location screen layout to typed view references. inflate builds the tree from
 * R.layout.internal_share_location_fragment and passes its root to bind. bind looks up five
 * required children and builds an immutable holder, throwing NullPointerException with the
 * resource name of the first missing id. The root RelativeLayout is stored twice, as the private
 * rootView and as the public parentLayoutMapRl, and both refer to the same object.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkTextView;

public final class InternalShareLocationFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GhtkTextView actionCollapseMapTv;

  @NonNull
  public final ImageView getCurrentLocationIv;

  @NonNull
  public final CircleImageView getLocationActionIv;

  @NonNull
  public final RelativeLayout headerMapRl;

  @NonNull
  public final ImageView markerSelectLocation;

  /**
   * The same object that getRoot returns, not a separate child view.
   */
  @NonNull
  public final RelativeLayout parentLayoutMapRl;

  private InternalShareLocationFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull GhtkTextView actionCollapseMapTv, @NonNull ImageView getCurrentLocationIv,
      @NonNull CircleImageView getLocationActionIv, @NonNull RelativeLayout headerMapRl,
      @NonNull ImageView markerSelectLocation, @NonNull RelativeLayout parentLayoutMapRl) {
    this.rootView = rootView;
    this.actionCollapseMapTv = actionCollapseMapTv;
    this.getCurrentLocationIv = getCurrentLocationIv;
    this.getLocationActionIv = getLocationActionIv;
    this.headerMapRl = headerMapRl;
    this.markerSelectLocation = markerSelectLocation;
    this.parentLayoutMapRl = parentLayoutMapRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternalShareLocationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternalShareLocationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to the parent by hand after inflating, because attaching during inflate
    // would return the parent rather than the root that bind needs.
    View root = inflater.inflate(R.layout.internal_share_location_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternalShareLocationFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the code after the block, where id still names the view that was
    // not found.
    missingId: {
      id = R.id.action_collapse_map_tv;
      GhtkTextView actionCollapseMapTv = ViewBindings.findChildViewById(rootView, id);
      if (actionCollapseMapTv == null) {
        break missingId;
      }

      id = R.id.get_current_location_iv;
      ImageView getCurrentLocationIv = ViewBindings.findChildViewById(rootView, id);
      if (getCurrentLocationIv == null) {
        break missingId;
      }

      id = R.id.get_location_action_iv;
      CircleImageView getLocationActionIv = ViewBindings.findChildViewById(rootView, id);
      if (getLocationActionIv == null) {
        break missingId;
      }

      id = R.id.header_map_rl;
      RelativeLayout headerMapRl = ViewBindings.findChildViewById(rootView, id);
      if (headerMapRl == null) {
        break missingId;
      }

      id = R.id.marker_select_location;
      ImageView markerSelectLocation = ViewBindings.findChildViewById(rootView, id);
      if (markerSelectLocation == null) {
        break missingId;
      }

      // Taken from the root by cast instead of a lookup, because findChildViewById only searches
      // beneath the root and would never match the root itself.
      RelativeLayout parentLayoutMapRl = (RelativeLayout) rootView;

      return new InternalShareLocationFragmentBinding((RelativeLayout) rootView,
          actionCollapseMapTv, getCurrentLocationIv, getLocationActionIv, headerMapRl,
          markerSelectLocation, parentLayoutMapRl);
    }
    // Example: if header_map_rl is absent, the message ends with the full
    // "package:id/header_map_rl" name returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
