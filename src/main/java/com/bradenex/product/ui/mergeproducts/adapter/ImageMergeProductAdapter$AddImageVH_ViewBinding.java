/*
 * Binds the image and parent layout fields of AddImageVH from its item view by id, throwing if
 * either is missing or of another type. unbind clears both fields and throws if called a second
 * time.
 */
package com.bradenex.product.ui.mergeproducts.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.product.R;

public class ImageMergeProductAdapter$AddImageVH_ViewBinding implements Unbinder {
  private ImageMergeProductAdapter.AddImageVH target;

  @UiThread
  public ImageMergeProductAdapter$AddImageVH_ViewBinding(ImageMergeProductAdapter.AddImageVH target,
      View source) {
    this.target = target;

    target.mImageIV = Utils.findRequiredViewAsType(source, R.id.add_image_iv, "field 'mImageIV'", ImageView.class);
    // mParentLayoutRL is the view whose layout params the adapter sets to an imageWidth square.
    target.mParentLayoutRL = Utils.findRequiredViewAsType(source, R.id.parent_layout_rl, "field 'mParentLayoutRL'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageMergeProductAdapter.AddImageVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageIV = null;
    target.mParentLayoutRL = null;
  }
}
