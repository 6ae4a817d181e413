/*
 * Finds the thumbnail, error view and selection marker of a gallery row and stores them on its
 * holder, and nulls them again on unbind.
 */
package com.example.gchat.internalchat.DeatilConversation.Adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.gchat.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class ImageChannelAdapter$VH_ViewBinding implements Unbinder {
  private ImageChannelAdapter.VH target;

  /**
   * Each lookup fails with an error naming the quoted field if the id is missing from the row
   * layout.
   */
  public ImageChannelAdapter$VH_ViewBinding(ImageChannelAdapter.VH target, View source) {
    this.target = target;

    target.imageChannel = Utils.findRequiredViewAsType(source, R.id.img_channel, "field 'imageChannel'", SimpleDraweeView.class);
    target.imgError = Utils.findRequiredView(source, R.id.img_error, "field 'imgError'");
    target.vSelected = Utils.findRequiredView(source, R.id.v_selected, "field 'vSelected'");
  }

  @Override
  public void unbind() {
    ImageChannelAdapter.VH target = this.target;
    // Calling unbind twice throws, since the target is cleared first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageChannel = null;
    target.imgError = null;
    target.vSelected = null;
  }
}
