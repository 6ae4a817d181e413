/*
 * Binds and releases the two views of the image adapter's add tile: the constructor looks each one
 * up by id in the inflated item and stores it on the holder, and unbind clears them again.
 */
package com.bradenex.gbusiness.xproject.addnew;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.gbusiness.R;

public class AddImageQuickRepone$AddVH_ViewBinding implements Unbinder {
  private AddImageQuickRepone.AddVH target;

  public AddImageQuickRepone$AddVH_ViewBinding(AddImageQuickRepone.AddVH target, View source) {
    this.target = target;

    target.rlLoadingAddOrder = Utils.findRequiredViewAsType(source, R.id.rlLoadingAddOrder, "field 'rlLoadingAddOrder'", RelativeLayout.class);
    target.add_image_iv = Utils.findRequiredViewAsType(source, R.id.add_image_iv, "field 'add_image_iv'", ImageView.class);
  }

  @Override
  public void unbind() {
    AddImageQuickRepone.AddVH target = this.target;
    // A second unbind finds target already null and throws, instead of clearing the holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlLoadingAddOrder = null;
    target.add_image_iv = null;
  }
}
