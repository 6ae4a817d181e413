/*
 * Finds the image view and count label of ImageVH in its item view, throwing if either id is
 * missing or mistyped. unbind clears both fields once; calling it again throws.
 */
package com.bradenex.product.ui.mergeproducts.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.product.R;
import com.bradenex.ui.views.GhtkTextView;

public class ImageMergeProductAdapter$ImageVH_ViewBinding implements Unbinder {
  private ImageMergeProductAdapter.ImageVH target;

  @UiThread
  public ImageMergeProductAdapter$ImageVH_ViewBinding(ImageMergeProductAdapter.ImageVH target,
      View source) {
    this.target = target;

    target.addImageIv = Utils.findRequiredViewAsType(source, R.id.add_image_iv, "field 'addImageIv'", ImageView.class);
    // mCountImageTV holds the "+ n" overflow label that the adapter shows on the fourth combo
    // tile.
    target.mCountImageTV = Utils.findRequiredViewAsType(source, R.id.count_image_tv, "field 'mCountImageTV'", GhtkTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageMergeProductAdapter.ImageVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addImageIv = null;
    target.mCountImageTV = null;
  }
}
