/*
 * Butter Knife binding that assigns the fragment's mapView and img_close fields from the inflated
 * view by resource id, and clears them on unbind.
 */
package com.bradenex.orderprocess.fragment.mapdetails;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;

import vn.bradenex.gmap.view.MapView;

public class MapDetailsFragment_ViewBinding implements Unbinder {
  private MapDetailsFragment target;

  public MapDetailsFragment_ViewBinding(MapDetailsFragment target, View source) {
    this.target = target;

    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mapView'", MapView.class);
    target.img_close = Utils.findRequiredView(source, R.id.img_close, "field 'img_close'");
  }

  @Override
  public void unbind() {
    MapDetailsFragment target = this.target;
    // A second unbind throws, because target is nulled after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.img_close = null;
  }
}
