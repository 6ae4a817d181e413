/*
 * Fills an EmotionReactAdapter.EmotionVH's emoji image, count text and container from its item
 * view by resource id, and nulls all three on unbind.
 */
package com.example.gchat.internalchat.conversationdetails.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.gchat.R;

public class EmotionReactAdapter$EmotionVH_ViewBinding implements Unbinder {
  private EmotionReactAdapter.EmotionVH target;

  public EmotionReactAdapter$EmotionVH_ViewBinding(EmotionReactAdapter.EmotionVH target,
      View source) {
    this.target = target;

    // Each lookup throws if the view is missing or, for the typed ones, of another class, so the
    // item layout must provide all three ids.
    target.mEmotionIv = Utils.findRequiredViewAsType(source, R.id.emotion_iv, "field 'mEmotionIv'", ImageView.class);
    target.mReactCountTv = Utils.findRequiredViewAsType(source, R.id.count_tv, "field 'mReactCountTv'", TextView.class);
    target.mReactionContainerLl = Utils.findRequiredView(source, R.id.reaction_container_ll, "field 'mReactionContainerLl'");
  }

  @Override
  public void unbind() {
    EmotionReactAdapter.EmotionVH target = this.target;
    // Clearing the target first makes a repeated unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmotionIv = null;
    target.mReactCountTv = null;
    target.mReactionContainerLl = null;
  }
}
