/*
 * Fills an EmotionAdapter.EmotionVH's emoji image and selection marker from its item view by
 * resource id, and nulls them on unbind. Unbinding twice throws, because the stored target is
 * cleared on the first call.
 */
package com.example.gchat.internalchat.conversationdetails.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.gchat.R;

public class EmotionAdapter$EmotionVH_ViewBinding implements Unbinder {
  private EmotionAdapter.EmotionVH target;

  public EmotionAdapter$EmotionVH_ViewBinding(EmotionAdapter.EmotionVH target, View source) {
    this.target = target;

    // Each lookup throws if the view is absent, or if the typed view is of another class.
    target.mEmotionIv = Utils.findRequiredViewAsType(source, R.id.emotion_iv, "field 'mEmotionIv'", ImageView.class);
    target.mSelectedEmotionView = Utils.findRequiredView(source, R.id.selected_emotion_v, "field 'mSelectedEmotionView'");
  }

  @Override
  public void unbind() {
    EmotionAdapter.EmotionVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmotionIv = null;
    target.mSelectedEmotionView = null;
  }
}
