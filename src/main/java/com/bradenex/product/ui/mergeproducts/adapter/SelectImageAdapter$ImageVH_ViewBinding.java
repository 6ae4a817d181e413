/*
 * Binds SelectImageAdapter.ImageVH to its image tile. The constructor finds the image, the
 * circular delete icon, the parent layout and the card by ID and assigns them to the holder.
 * unbind nulls all four fields and refuses a second call. The adapter later resizes the parent
 * layout and the card through these fields.
 */
package com.bradenex.product.ui.mergeproducts.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.product.R;
import com.bradenex.ui.views.CircleImageView;

public class SelectImageAdapter$ImageVH_ViewBinding implements Unbinder {
  private SelectImageAdapter.ImageVH target;

  public SelectImageAdapter$ImageVH_ViewBinding(SelectImageAdapter.ImageVH target, View source) {
    this.target = target;

    target.mImageIV = Utils.findRequiredViewAsType(source, R.id.image_iv, "field 'mImageIV'", ImageView.class);
    // The delete icon must be a CircleImageView, or the lookup fails naming 'mActionDeleteIV'.
    target.mActionDeleteIV = Utils.findRequiredViewAsType(source, R.id.action_delete_iv, "field 'mActionDeleteIV'", CircleImageView.class);
    target.mParentLayoutRL = Utils.findRequiredViewAsType(source, R.id.parent_layout_rl, "field 'mParentLayoutRL'", RelativeLayout.class);
    target.mImageLayoutCV = Utils.findRequiredViewAsType(source, R.id.image_layout, "field 'mImageLayoutCV'", CardView.class);
  }

  @Override
  public void unbind() {
    SelectImageAdapter.ImageVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageIV = null;
    target.mActionDeleteIV = null;
    target.mParentLayoutRL = null;
    target.mImageLayoutCV = null;
  }
}
