/*
 * Looks up, by id, each view that a product row's holder uses in the inflated row view and stores
 * it in the matching holder field; unbind clears those fields again. Utils.findRequiredViewAsType
 * fails when an id is missing or has another view type, and the quoted field name identifies which
 * one.
 */
package com.bradenex.gbusiness.xproject.comment.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.gbusiness.R;

public class ProductImageAdapter$ListProductImagesVH_ViewBinding implements Unbinder {
  /**
   * Kept only until unbind; null marks the bindings as cleared.
   */
  private ProductImageAdapter.ListProductImagesVH target;

  public ProductImageAdapter$ListProductImagesVH_ViewBinding(
      ProductImageAdapter.ListProductImagesVH target, View source) {
    this.target = target;

    target.linearItemImage =
        Utils.findRequiredViewAsType(source, R.id.linear_item_image, "field 'linearItemImage'", LinearLayout.class);
    target.bgCheck = Utils.findRequiredViewAsType(source, R.id.im_background_check, "field 'bgCheck'", ImageView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.im_checkBox, "field 'checkBox'", ImageView.class);
    target.nameProduct = Utils.findRequiredViewAsType(source, R.id.txt_name_product, "field 'nameProduct'", TextView.class);
    target.txtTag = Utils.findRequiredViewAsType(source, R.id.txt_tag, "field 'txtTag'", TextView.class);
    target.rcvImage = Utils.findRequiredViewAsType(source, R.id.image_rv, "field 'rcvImage'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProductImageAdapter.ListProductImagesVH target = this.target;
    // A second unbind call fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared, so this binding cannot clear or reuse the holder
    // again.
    this.target = null;

    target.linearItemImage = null;
    target.bgCheck = null;
    target.checkBox = null;
    target.nameProduct = null;
    target.txtTag = null;
    target.rcvImage = null;
  }
}
