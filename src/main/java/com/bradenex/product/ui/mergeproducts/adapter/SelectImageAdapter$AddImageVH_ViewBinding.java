/*
 * Fills SelectImageAdapter.AddImageVH's image and parent-layout fields from the add-image tile's
 * views, found by ID. unbind sets both back to null, and a second unbind throws because the target
 * is already cleared.
 */
package com.bradenex.product.ui.mergeproducts.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.product.R;

public class SelectImageAdapter$AddImageVH_ViewBinding implements Unbinder {
  private SelectImageAdapter.AddImageVH target;

  public SelectImageAdapter$AddImageVH_ViewBinding(SelectImageAdapter.AddImageVH target,
      View source) {
    this.target = target;

    // Both lookups fail, naming the field, if the ID is absent or the view has another type.
    target.mImageIV = Utils.findRequiredViewAsType(source, R.id.add_image_iv, "field 'mImageIV'", ImageView.class);
    target.mParentLayoutRL = Utils.findRequiredViewAsType(source, R.id.parent_layout_rl, "field 'mParentLayoutRL'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SelectImageAdapter.AddImageVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageIV = null;
    target.mParentLayoutRL = null;
  }
}
