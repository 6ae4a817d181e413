/*
 * Binds the three views of a channel search row into a
 * ListChannelGchatSearchAdapter.MessageChannelVH. The constructor looks each id up under the row's
 * root view and stores it, type-checked, in the holder field. unbind nulls those fields and the
 * stored holder, so a second unbind throws.
 */
package com.example.gchat.internalchat.searchchannelshop;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.gchat.R;
import com.bradenex.ui.views.CircleImageView;

public class ListChannelGchatSearchAdapter$MessageChannelVH_ViewBinding implements Unbinder {
  private ListChannelGchatSearchAdapter.MessageChannelVH target;

  public ListChannelGchatSearchAdapter$MessageChannelVH_ViewBinding(ListChannelGchatSearchAdapter.MessageChannelVH target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the layout lacks the id or the view has
    // a different type.
    target.mChannelAvatarIv = Utils.findRequiredViewAsType(source, R.id.channel_avatar_iv, "field 'mChannelAvatarIv'", CircleImageView.class);
    target.textViewName = Utils.findRequiredViewAsType(source, R.id.textViewName, "field 'textViewName'", TextView.class);
    target.textViewContent1 = Utils.findRequiredViewAsType(source, R.id.textViewContent1, "field 'textViewContent1'", TextView.class);
  }

  @Override
  public void unbind() {
    ListChannelGchatSearchAdapter.MessageChannelVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChannelAvatarIv = null;
    target.textViewName = null;
    target.textViewContent1 = null;
  }
}
