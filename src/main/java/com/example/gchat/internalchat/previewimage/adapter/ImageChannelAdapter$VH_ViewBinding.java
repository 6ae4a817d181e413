/*
 * Binds the three views of an ImageChannelAdapter.VH holder by looking up each required id in the
 * item view, and clears those fields again on unbind. The constructor must run before unbind, and
 * unbind works only once.
 */
package com.example.gchat.internalchat.previewimage.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.gchat.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class ImageChannelAdapter$VH_ViewBinding implements Unbinder {
  private ImageChannelAdapter.VH target;

  @UiThread
  public ImageChannelAdapter$VH_ViewBinding(ImageChannelAdapter.VH target, View source) {
    this.target = target;

    target.imageChannel = Utils.findRequiredViewAsType(source, R.id.img_channel, "field 'imageChannel'", SimpleDraweeView.class);
    target.imgError = Utils.findRequiredView(source, R.id.img_error, "field 'imgError'");
    target.vSelected = Utils.findRequiredView(source, R.id.v_selected, "field 'vSelected'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageChannelAdapter.VH target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageChannel = null;
    target.imgError = null;
    target.vSelected = null;
  }
}
