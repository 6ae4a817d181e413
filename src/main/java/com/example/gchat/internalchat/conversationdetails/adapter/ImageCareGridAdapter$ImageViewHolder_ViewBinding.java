/*
 * Wires an image grid cell's four views into the matching fields of its holder. The constructor
 * looks each view up by id, so the fields are set before any bind code reads them. unbind nulls
 * them again and clears its own target reference first, so a second call throws instead of quietly
 * repeating.
 */
package com.example.gchat.internalchat.conversationdetails.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.gchat.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class ImageCareGridAdapter$ImageViewHolder_ViewBinding implements Unbinder {
  private ImageCareGridAdapter.ImageViewHolder target;

  @UiThread
  public ImageCareGridAdapter$ImageViewHolder_ViewBinding(
      ImageCareGridAdapter.ImageViewHolder target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent from source or the view has the wrong type; the
    // quoted field name appears in that error message.
    target.mImageItemIv = Utils.findRequiredViewAsType(source, R.id.item_image, "field 'mImageItemIv'", SimpleDraweeView.class);
    target.mCountMoreTv = Utils.findRequiredViewAsType(source, R.id.count_more_tv, "field 'mCountMoreTv'", TextView.class);
    // Kept as a plain View, so only the presence of the id is checked, not its type.
    target.mCountContainerRl = Utils.findRequiredView(source, R.id.count_container_rl, "field 'mCountContainerRl'");
    target.mErrorIv = Utils.findRequiredView(source, R.id.error_iv, "field 'mErrorIv'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageCareGridAdapter.ImageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageItemIv = null;
    target.mCountMoreTv = null;
    target.mCountContainerRl = null;
    target.mErrorIv = null;
  }
}
