/*
 * Connects a ChooseImageAdapter.ImageVH holder to its item layout. The constructor looks up the
 * image and selection-overlay views by id in the source view and stores them in the holder's
 * fields, and unbind later clears those fields.
 */
package com.bradenex.gbusiness.xproject.messenger.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.bradenex.gbusiness.R;

public class ChooseImageAdapter$ImageVH_ViewBinding implements Unbinder {
  private ChooseImageAdapter.ImageVH target;

  public ChooseImageAdapter$ImageVH_ViewBinding(ChooseImageAdapter.ImageVH target, View source) {
    this.target = target;

    target.mImageIv = Utils.findRequiredViewAsType(source, R.id.image_iv, "field 'mImageIv'", SimpleDraweeView.class);
    target.mSelectedRl = Utils.findRequiredView(source, R.id.selected_rl, "field 'mSelectedRl'");
  }

  @Override
  public void unbind() {
    ChooseImageAdapter.ImageVH target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageIv = null;
    target.mSelectedRl = null;
  }
}
