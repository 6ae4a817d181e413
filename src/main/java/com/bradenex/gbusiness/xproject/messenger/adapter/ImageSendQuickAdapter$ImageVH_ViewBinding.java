/*
 * Connects an ImageSendQuickAdapter.ImageVH holder to its layout. The constructor finds the
 * thumbnail, the image container and the delete icon by id in the source view and stores them in
 * the holder, and unbind sets the three fields back to null.
 */
package com.bradenex.gbusiness.xproject.messenger.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.gbusiness.R;

public class ImageSendQuickAdapter$ImageVH_ViewBinding implements Unbinder {
  private ImageSendQuickAdapter.ImageVH target;

  public ImageSendQuickAdapter$ImageVH_ViewBinding(ImageSendQuickAdapter.ImageVH target,
      View source) {
    this.target = target;

    target.mImageIv = Utils.findRequiredViewAsType(source, R.id.image_iv, "field 'mImageIv'", ImageView.class);
    target.mImageLayout = Utils.findRequiredView(source, R.id.image_layout, "field 'mImageLayout'");
    target.actionDeleteIv = Utils.findRequiredViewAsType(source, R.id.action_delete_iv, "field 'actionDeleteIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    ImageSendQuickAdapter.ImageVH target = this.target;
    // target doubles as the bound flag: once it is null, another unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageIv = null;
    target.mImageLayout = null;
    target.actionDeleteIv = null;
  }
}
