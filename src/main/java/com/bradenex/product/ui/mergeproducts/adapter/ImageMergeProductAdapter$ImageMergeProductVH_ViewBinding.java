/*
 * Fills the five view fields of ImageMergeProductVH from the inflated item view: image, delete
 * button, parent layout, card and overflow count label. Each lookup throws if its id is absent or
 * the view has another type, so the item layout must contain all five. unbind nulls the fields and
 * may run once; a second call throws IllegalStateException.
 */
package com.bradenex.product.ui.mergeproducts.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.product.R;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkTextView;

public class ImageMergeProductAdapter$ImageMergeProductVH_ViewBinding implements Unbinder {
  private ImageMergeProductAdapter.ImageMergeProductVH target;

  @UiThread
  public ImageMergeProductAdapter$ImageMergeProductVH_ViewBinding(
      ImageMergeProductAdapter.ImageMergeProductVH target, View source) {
    this.target = target;

    target.mImageIV = Utils.findRequiredViewAsType(source, R.id.image_iv, "field 'mImageIV'", ImageView.class);
    target.mActionDeleteIV = Utils.findRequiredViewAsType(source, R.id.action_delete_iv, "field 'mActionDeleteIV'", CircleImageView.class);
    target.mParentLayoutRL = Utils.findRequiredViewAsType(source, R.id.parent_layout_rl, "field 'mParentLayoutRL'", RelativeLayout.class);
    // The adapter switches this card's corner radius between 0 and 6dp, depending on whether the
    // count overlay is showing.
    target.mImageLayoutCV = Utils.findRequiredViewAsType(source, R.id.image_layout, "field 'mImageLayoutCV'", CardView.class);
    target.mCountImageTV = Utils.findRequiredViewAsType(source, R.id.count_image_tv, "field 'mCountImageTV'", GhtkTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageMergeProductAdapter.ImageMergeProductVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageIV = null;
    target.mActionDeleteIV = null;
    target.mParentLayoutRL = null;
    target.mImageLayoutCV = null;
    target.mCountImageTV = null;
  }
}
