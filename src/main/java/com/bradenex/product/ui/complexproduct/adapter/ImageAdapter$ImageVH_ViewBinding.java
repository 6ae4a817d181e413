/*
 * Fills the four view fields of an ImageAdapter.ImageVH from its item view: the image, the delete
 * button, the parent layout and the card. unbind() nulls them and then refuses a second call with
 * IllegalStateException.
 */
package com.bradenex.product.ui.complexproduct.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.product.R;
import com.bradenex.ui.views.CircleImageView;

public class ImageAdapter$ImageVH_ViewBinding implements Unbinder {
  private ImageAdapter.ImageVH target;

  @UiThread
  public ImageAdapter$ImageVH_ViewBinding(ImageAdapter.ImageVH target, View source) {
    this.target = target;

    target.mImageIV = Utils.findRequiredViewAsType(source, R.id.image_iv, "field 'mImageIV'", ImageView.class);
    // The delete button is cast to CircleImageView, so action_delete_iv in the item layout must be
    // of that type or the lookup fails.
    target.mActionDeleteIV = Utils.findRequiredViewAsType(source, R.id.action_delete_iv, "field 'mActionDeleteIV'", CircleImageView.class);
    target.mParentLayoutRL = Utils.findRequiredViewAsType(source, R.id.parent_layout_rl, "field 'mParentLayoutRL'", RelativeLayout.class);
    target.mImageLayoutCV = Utils.findRequiredViewAsType(source, R.id.image_layout, "field 'mImageLayoutCV'", CardView.class);
  }

  @Override
  public void unbind() {
    ImageAdapter.ImageVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // No listeners are attached here, so clearing the field references is all the cleanup this
    // holder needs.
    target.mImageIV = null;
    target.mActionDeleteIV = null;
    target.mParentLayoutRL = null;
    target.mImageLayoutCV = null;
  }
}
