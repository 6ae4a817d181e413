/*
 * Connects ShareLocationBottomFragment to its inflated layout: the constructor looks up each
 * required view by id, casts it into the matching fragment field, and routes taps on the collapse
 * action to collapseMap through a debouncing click listener. unbind reverses this by clearing the
 * fields and the click listener, and may run only once.
 */
package com.bradenex.gbusiness.xproject.comment.basebottomsheet;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradenex.gbusiness.R;

import vn.bradenex.gmap.view.MapView;

public class ShareLocationBottomFragment_ViewBinding implements Unbinder {
  private ShareLocationBottomFragment target;

  private View actionCollapseMapView;

  @UiThread
  public ShareLocationBottomFragment_ViewBinding(final ShareLocationBottomFragment target,
      View source) {
    this.target = target;

    View view;
    target.mMarkerSelectLocation = Utils.findRequiredViewAsType(source, R.id.marker_select_location, "field 'mMarkerSelectLocation'", ImageView.class);
    target.mParentLayoutRL = Utils.findRequiredViewAsType(source, R.id.parent_layout_map_rl, "field 'mParentLayoutRL'", RelativeLayout.class);
    target.mHeaderMapRL = Utils.findRequiredViewAsType(source, R.id.header_map_rl, "field 'mHeaderMapRL'", RelativeLayout.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    // The collapse view is kept in a field so unbind can detach its listener later.
    view = Utils.findRequiredView(source, R.id.action_collapse_map_tv, "method 'collapseMap'");
    actionCollapseMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.collapseMap();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareLocationBottomFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMarkerSelectLocation = null;
    target.mParentLayoutRL = null;
    target.mHeaderMapRL = null;
    target.mapView = null;

    actionCollapseMapView.setOnClickListener(null);
    actionCollapseMapView = null;
  }
}
