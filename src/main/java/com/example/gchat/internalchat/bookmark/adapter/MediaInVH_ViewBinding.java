/*
 * Fills MediaInVH's two own views after the parent binding has filled the inherited ones, and
 * releases them in the reverse order on unbind.
 */
package com.example.gchat.internalchat.bookmark.adapter;

import android.view.View;

import butterknife.internal.Utils;

import com.example.gchat.R;

public class MediaInVH_ViewBinding extends BookMarkMediaVH_ViewBinding {
  private MediaInVH target;

  public MediaInVH_ViewBinding(MediaInVH target, View source) {
    super(target, source);

    this.target = target;

    target.mContainerLl = Utils.findRequiredView(source, R.id.container_ll, "field 'mContainerLl'");
    target.mItemMsgContainerLl = Utils.findRequiredView(source, R.id.item_msg_container_ll, "field 'mItemMsgContainerLl'");
  }

  @Override
  public void unbind() {
    MediaInVH target = this.target;
    // A second unbind throws; this class's fields are cleared before super.unbind clears the
    // inherited ones.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainerLl = null;
    target.mItemMsgContainerLl = null;

    super.unbind();
  }
}
