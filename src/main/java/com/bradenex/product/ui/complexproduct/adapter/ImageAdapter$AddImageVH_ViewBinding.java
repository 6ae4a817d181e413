/*
 * Fills the add_image_iv image view and the parent_layout_rl layout of an ImageAdapter.AddImageVH
 * from its item view, and unbind() nulls both fields again. A second unbind() throws
 * IllegalStateException because the target is already cleared.
 */
package com.bradenex.product.ui.complexproduct.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.product.R;

public class ImageAdapter$AddImageVH_ViewBinding implements Unbinder {
  private ImageAdapter.AddImageVH target;

  @UiThread
  public ImageAdapter$AddImageVH_ViewBinding(ImageAdapter.AddImageVH target, View source) {
    this.target = target;

    // Both lookups are required, so the add-image item layout must contain both ids.
    target.mImageIV = Utils.findRequiredViewAsType(source, R.id.add_image_iv, "field 'mImageIV'", ImageView.class);
    target.mParentLayoutRL = Utils.findRequiredViewAsType(source, R.id.parent_layout_rl, "field 'mParentLayoutRL'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ImageAdapter.AddImageVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageIV = null;
    target.mParentLayoutRL = null;
  }
}
