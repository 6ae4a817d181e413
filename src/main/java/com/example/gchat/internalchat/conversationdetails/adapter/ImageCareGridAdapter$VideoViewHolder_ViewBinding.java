/*
 * Does the same id-to-field wiring for a video grid cell, covering only its preview image and its
 * error view. unbind nulls both fields after dropping the target, so an unbind repeated on the
 * same binding fails.
 */
package com.example.gchat.internalchat.conversationdetails.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.gchat.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class ImageCareGridAdapter$VideoViewHolder_ViewBinding implements Unbinder {
  private ImageCareGridAdapter.VideoViewHolder target;

  @UiThread
  public ImageCareGridAdapter$VideoViewHolder_ViewBinding(ImageCareGridAdapter.VideoViewHolder target,
      View source) {
    this.target = target;

    target.mVideoPreviewIv = Utils.findRequiredViewAsType(source, R.id.video_preview_iv, "field 'mVideoPreviewIv'", SimpleDraweeView.class);
    // Looked up without a type check, since the holder declares it as a plain View.
    target.mErrorIv = Utils.findRequiredView(source, R.id.error_iv, "field 'mErrorIv'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageCareGridAdapter.VideoViewHolder target = this.target;
    // A null target means unbind already ran on this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoPreviewIv = null;
    target.mErrorIv = null;
  }
}
