/*
 * Connects a MentionAdapter.MentionVH holder to the avatar and name views of its row layout and
 * later clears them. The constructor finds both views by id under source, failing if either is
 * missing.
 */
package com.example.gchat.internalchat.conversationdetails.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.gchat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MentionAdapter$MentionVH_ViewBinding implements Unbinder {
  private MentionAdapter.MentionVH target;

  public MentionAdapter$MentionVH_ViewBinding(MentionAdapter.MentionVH target, View source) {
    this.target = target;

    target.mAvatarMention = Utils.findRequiredViewAsType(source, R.id.avatar_mention, "field 'mAvatarMention'", CircleImageView.class);
    target.mInfoMention = Utils.findRequiredViewAsType(source, R.id.info_mention, "field 'mInfoMention'", TextView.class);
  }

  @Override
  public void unbind() {
    MentionAdapter.MentionVH target = this.target;
    // Nulling target first makes a second unbind throw rather than repeat the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAvatarMention = null;
    target.mInfoMention = null;
  }
}
