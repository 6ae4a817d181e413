/*
 * Assigns MediaInVH's four row views from the inflated item view and clears them again on unbind,
 * chaining to MediaVH_ViewBinding for the inherited views in both directions.
 */
package com.example.gchat.internalchat.conversationdetails.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.example.gchat.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class MediaInVH_ViewBinding extends MediaVH_ViewBinding {
    private MediaInVH target;

    public MediaInVH_ViewBinding(MediaInVH target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws an exception naming the field if the id is absent from the layout, so
        // a layout lacking any of these views cannot be bound.
        target.mContainerLl = Utils.findRequiredView(source, R.id.container_ll, "field 'mContainerLl'");
        target.textViewName = Utils.findRequiredViewAsType(source, R.id.shop_name_tv, "field 'textViewName'", TextView.class);
        target.mItemMsgContainerLl = Utils.findRequiredView(source, R.id.item_msg_container_ll, "field 'mItemMsgContainerLl'");
        target.mAvatar = Utils.findRequiredViewAsType(source, R.id.avatar_sender_ci, "field 'mAvatar'", SimpleDraweeView.class);
    }

    @Override
    public void unbind() {
        MediaInVH target = this.target;
        // A second unbind throws; the target reference is cleared before the fields, and the
        // parent clears its own views last.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mContainerLl = null;
        target.textViewName = null;
        target.mItemMsgContainerLl = null;
        target.mAvatar = null;

        super.unbind();
    }
}
