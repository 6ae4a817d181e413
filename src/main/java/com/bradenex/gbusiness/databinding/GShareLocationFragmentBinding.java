/*
 * Binds the share-location fragment layout through ViewBinding. inflate loads
 * R.layout.g_share_location_fragment, and bind resolves the collapse action, the header, the map
 * view and the selection marker by id. The lookups run in a fixed order in a labeled block, and
 * the first missing view exits with id holding its resource id, which becomes part of the
 * NullPointerException message. The root RelativeLayout is reused as parentLayoutMapRl, so that
 * field and getRoot return the same view.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.GhtkTextView;

import vn.bradenex.gmap.view.MapView;

public final class GShareLocationFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GhtkTextView actionCollapseMapTv;

  @NonNull
  public final RelativeLayout headerMapRl;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final ImageView markerSelectLocation;

  @NonNull
  public final RelativeLayout parentLayoutMapRl;

  private GShareLocationFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull GhtkTextView actionCollapseMapTv, @NonNull RelativeLayout headerMapRl,
      @NonNull MapView mapView, @NonNull ImageView markerSelectLocation,
      @NonNull RelativeLayout parentLayoutMapRl) {
    this.rootView = rootView;
    this.actionCollapseMapTv = actionCollapseMapTv;
    this.headerMapRl = headerMapRl;
    this.mapView = mapView;
    this.markerSelectLocation = markerSelectLocation;
    this.parentLayoutMapRl = parentLayoutMapRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GShareLocationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GShareLocationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind gets the layout's own root. parent must be non-null
    // when attachToParent is true because addView is then called on it.
    View root = inflater.inflate(R.layout.g_share_location_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GShareLocationFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    // Each step sets id first. If the mapView lookup returns null, the break leaves id as
    // R.id.mapView and marker_select_location is never looked up.
    missingId: {
      id = R.id.action_collapse_map_tv;
      GhtkTextView actionCollapseMapTv = ViewBindings.findChildViewById(rootView, id);
      if (actionCollapseMapTv == null) {
        break missingId;
      }

      id = R.id.header_map_rl;
      RelativeLayout headerMapRl = ViewBindings.findChildViewById(rootView, id);
      if (headerMapRl == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.marker_select_location;
      ImageView markerSelectLocation = ViewBindings.findChildViewById(rootView, id);
      if (markerSelectLocation == null) {
        break missingId;
      }

      // Not looked up by id: the root itself is this field, so this step cannot hit the
      // missing-view path, but the cast requires a RelativeLayout root.
      RelativeLayout parentLayoutMapRl = (RelativeLayout) rootView;

      return new GShareLocationFragmentBinding((RelativeLayout) rootView, actionCollapseMapTv,
          headerMapRl, mapView, markerSelectLocation, parentLayoutMapRl);
    }
    // Reached only through a break. The resource name, in package:id/name form, identifies which
    // required view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
