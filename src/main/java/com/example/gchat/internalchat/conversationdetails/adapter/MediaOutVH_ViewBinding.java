/*
 * Assigns MediaOutVH's message container and spinner from the item view after the parent binding
 * fills the inherited views, and clears them on unbind.
 */
package com.example.gchat.internalchat.conversationdetails.adapter;

import android.view.View;

import butterknife.internal.Utils;

import com.example.gchat.R;

public class MediaOutVH_ViewBinding extends MediaVH_ViewBinding {
    private MediaOutVH target;

    public MediaOutVH_ViewBinding(MediaOutVH target, View source) {
        super(target, source);

        this.target = target;

        target.mMsgContainerRl = Utils.findRequiredView(source, R.id.msg_container_rl, "field 'mMsgContainerRl'");
        target.mLoadingSpinView = Utils.findRequiredView(source, R.id.spinView, "field 'mLoadingSpinView'");
    }

    @Override
    public void unbind() {
        MediaOutVH target = this.target;
        // Throws if unbind runs twice; this class's own fields are nulled before the parent clears
        // its views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMsgContainerRl = null;
        target.mLoadingSpinView = null;

        super.unbind();
    }
}
