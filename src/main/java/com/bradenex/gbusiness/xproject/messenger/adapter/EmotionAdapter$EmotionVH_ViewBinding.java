/*
 * Connects an EmotionAdapter.EmotionVH holder to its layout. The constructor finds the emotion
 * icon, cast to ImageView, and the selection marker by id in the source view and stores them in
 * the holder; unbind releases both fields.
 */
package com.bradenex.gbusiness.xproject.messenger.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.gbusiness.R;

public class EmotionAdapter$EmotionVH_ViewBinding implements Unbinder {
  private EmotionAdapter.EmotionVH target;

  public EmotionAdapter$EmotionVH_ViewBinding(EmotionAdapter.EmotionVH target, View source) {
    this.target = target;

    target.mEmotionIv = Utils.findRequiredViewAsType(source, R.id.emotion_iv, "field 'mEmotionIv'", ImageView.class);
    target.mSelectedEmotionView = Utils.findRequiredView(source, R.id.selected_emotion_v, "field 'mSelectedEmotionView'");
  }

  @Override
  public void unbind() {
    EmotionAdapter.EmotionVH target = this.target;
    // Unbinding twice throws because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmotionIv = null;
    target.mSelectedEmotionView = null;
  }
}
