/*
 * Fills the three view fields of the adapter's image holder from its inflated layout and clears
 * them on unbind. Each lookup goes by id and required type, so a layout lacking image_iv,
 * action_delete_iv or image_layout fails when the holder is created rather than at first use.
 * unbind may run once; a repeat throws.
 */
package com.bradenex.product.ui.newproduct.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.product.R;
import com.bradenex.ui.views.CircleImageView;

public class ImageProductAdapter$ImageVH_ViewBinding implements Unbinder {
  private ImageProductAdapter.ImageVH target;

  @UiThread
  public ImageProductAdapter$ImageVH_ViewBinding(ImageProductAdapter.ImageVH target, View source) {
    this.target = target;

    target.mImageIv = Utils.findRequiredViewAsType(source, R.id.image_iv, "field 'mImageIv'", ImageView.class);
    target.action_delete_iv = Utils.findRequiredViewAsType(source, R.id.action_delete_iv, "field 'action_delete_iv'", CircleImageView.class);
    target.mImageLayout = Utils.findRequiredViewAsType(source, R.id.image_layout, "field 'mImageLayout'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageProductAdapter.ImageVH target = this.target;
    // Reading and nulling target before the fields are cleared makes any later repeat call hit
    // this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageIv = null;
    target.action_delete_iv = null;
    target.mImageLayout = null;
  }
}
