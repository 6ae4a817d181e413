/*
 * Binds a send-preview cell's image, layout container, play badge and delete button into an
 * ImageVH by id when the holder is built, and releases those references in unbind.
 */
package com.example.gchat.internalchat.conversationdetails.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.gchat.R;

public class ImageSendAdapter$ImageVH_ViewBinding implements Unbinder {
  private ImageSendAdapter.ImageVH target;

  @UiThread
  public ImageSendAdapter$ImageVH_ViewBinding(ImageSendAdapter.ImageVH target, View source) {
    this.target = target;

    target.mImageIv = Utils.findRequiredViewAsType(source, R.id.image_iv, "field 'mImageIv'", ImageView.class);
    // Looked up without a type check, since the field is a plain View.
    target.mImageLayout = Utils.findRequiredView(source, R.id.image_layout, "field 'mImageLayout'");
    target.mPlayIv = Utils.findRequiredViewAsType(source, R.id.play_iv, "field 'mPlayIv'", ImageView.class);
    target.mActionDeleteIv = Utils.findRequiredViewAsType(source, R.id.action_delete_iv, "field 'mActionDeleteIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageSendAdapter.ImageVH target = this.target;
    // The target is nulled before its fields, so a second unbind hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageIv = null;
    target.mImageLayout = null;
    target.mPlayIv = null;
    target.mActionDeleteIv = null;
  }
}
