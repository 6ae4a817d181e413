/*
 * Connects the eleven views of one channel row to a ChannelAdapter.ChannelVH holder by finding
 * each view by id in the row's root view, and clears them again in unbind. The holder's
 * constructor must run this binding before it reads any of these fields. A binding can be cleared
 * only once.
 */
package com.example.gchat.internalchat.ForwardMessageFragment.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.gchat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ChannelAdapter$ChannelVH_ViewBinding implements Unbinder {
  private ChannelAdapter.ChannelVH target;

  /**
   * Each lookup throws if the id is missing from the layout or the view has a different type; the
   * quoted field text goes into that error message.
   */
  public ChannelAdapter$ChannelVH_ViewBinding(ChannelAdapter.ChannelVH target, View source) {
    this.target = target;

    target.mChannelAvatarCI = Utils.findRequiredViewAsType(source, R.id.channel_avatar_ci, "field 'mChannelAvatarCI'", CircleImageView.class);
    target.mChannelNameTV = Utils.findRequiredViewAsType(source, R.id.channel_name_tv, "field 'mChannelNameTV'", TextView.class);
    target.mSubtitle = Utils.findRequiredViewAsType(source, R.id.channel_search_subtitle, "field 'mSubtitle'", TextView.class);
    target.mActionForwardMessageTV = Utils.findRequiredViewAsType(source, R.id.send_tv, "field 'mActionForwardMessageTV'", TextView.class);
    target.mSendContainerRl = Utils.findRequiredView(source, R.id.send_container_rl, "field 'mSendContainerRl'");
    target.mSendIv = Utils.findRequiredViewAsType(source, R.id.send_iv, "field 'mSendIv'", ImageView.class);
    target.mChannelAvatarRl = Utils.findRequiredView(source, R.id.channel_avatar_rl, "field 'mChannelAvatarRl'");
    target.mChannelAvatarTv = Utils.findRequiredViewAsType(source, R.id.channel_avatar_tv, "field 'mChannelAvatarTv'", TextView.class);
    target.mGroupAvatarLl = Utils.findRequiredView(source, R.id.group_avatar_ll, "field 'mGroupAvatarLl'");
    target.mAvatarTwoIv = Utils.findRequiredViewAsType(source, R.id.avatar_two_iv, "field 'mAvatarTwoIv'", ImageView.class);
    target.mAvatarOneIv = Utils.findRequiredViewAsType(source, R.id.avatar_one_iv, "field 'mAvatarOneIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    ChannelAdapter.ChannelVH target = this.target;
    // A second unbind finds target already null and fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means the holder is no longer reachable from this binding, even
    // if a later line throws.
    this.target = null;

    target.mChannelAvatarCI = null;
    target.mChannelNameTV = null;
    target.mSubtitle = null;
    target.mActionForwardMessageTV = null;
    target.mSendContainerRl = null;
    target.mSendIv = null;
    target.mChannelAvatarRl = null;
    target.mChannelAvatarTv = null;
    target.mGroupAvatarLl = null;
    target.mAvatarTwoIv = null;
    target.mAvatarOneIv = null;
  }
}
