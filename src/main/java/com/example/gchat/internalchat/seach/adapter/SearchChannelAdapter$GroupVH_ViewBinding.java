/*
 * Wires the views of one group search row into a SearchChannelAdapter.GroupVH and later releases
 * them. The constructor looks up each view by id in the row's root view and stores it in the
 * matching holder field. unbind clears the holder reference first and then nulls every field, so a
 * second unbind call fails instead of running again.
 */
package com.example.gchat.internalchat.seach.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.gchat.R;

public class SearchChannelAdapter$GroupVH_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. It becomes null once unbind has run, which is how a
   * repeated unbind is detected.
   */
  private SearchChannelAdapter.GroupVH target;

  @UiThread
  public SearchChannelAdapter$GroupVH_ViewBinding(SearchChannelAdapter.GroupVH target,
      View source) {
    this.target = target;

    // Each lookup is required: findRequiredViewAsType throws if the id is missing from source or
    // the view is not of the given class, and the quoted field name appears in the message.
    target.mGroupAvatarIv = Utils.findRequiredViewAsType(source, R.id.group_avatar_iv, "field 'mGroupAvatarIv'", ImageView.class);
    target.mGroupNameTv = Utils.findRequiredViewAsType(source, R.id.group_name_tv, "field 'mGroupNameTv'", TextView.class);
    target.mChannelAvatarRl = Utils.findRequiredView(source, R.id.channel_avatar_rl, "field 'mChannelAvatarRl'");
    target.mChannelAvatarTv = Utils.findRequiredViewAsType(source, R.id.channel_avatar_tv, "field 'mChannelAvatarTv'", TextView.class);
    target.mGroupAvatarLl = Utils.findRequiredView(source, R.id.group_avatar_ll, "field 'mGroupAvatarLl'");
    target.mAvatarTwoIv = Utils.findRequiredViewAsType(source, R.id.avatar_two_iv, "field 'mAvatarTwoIv'", ImageView.class);
    target.mAvatarOneIv = Utils.findRequiredViewAsType(source, R.id.avatar_one_iv, "field 'mAvatarOneIv'", ImageView.class);
    target.mGroupNumberCount = Utils.findRequiredViewAsType(source, R.id.group_number_count, "field 'mGroupNumberCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchChannelAdapter.GroupVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGroupAvatarIv = null;
    target.mGroupNameTv = null;
    target.mChannelAvatarRl = null;
    target.mChannelAvatarTv = null;
    target.mGroupAvatarLl = null;
    target.mAvatarTwoIv = null;
    target.mAvatarOneIv = null;
    target.mGroupNumberCount = null;
  }
}
