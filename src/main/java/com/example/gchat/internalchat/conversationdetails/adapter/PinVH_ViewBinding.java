/*
 * Attaches the pin row's message text, pin icon and go-to-message views to a PinVH after the base
 * class binds its shared views. On unbind it clears them again, with the base bindings released
 * last.
 */
package com.example.gchat.internalchat.conversationdetails.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.example.gchat.R;

public class PinVH_ViewBinding extends MessageBaseVH_ViewBinding {
    private PinVH target;

    public PinVH_ViewBinding(PinVH target, View source) {
        super(target, source);

        this.target = target;

        target.mPingMsgTv = Utils.findRequiredViewAsType(source, R.id.pin_message_tv, "field 'mPingMsgTv'", TextView.class);
        target.mPinIv = Utils.findRequiredViewAsType(source, R.id.pin_iv, "field 'mPinIv'", ImageView.class);
        target.mGoToMsgTv = Utils.findRequiredViewAsType(source, R.id.go_to_msg_tv, "field 'mGoToMsgTv'", TextView.class);
    }

    @Override
    public void unbind() {
        PinVH target = this.target;
        // A second unbind finds target null and throws, so each binding can be released only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPingMsgTv = null;
        target.mPinIv = null;
        target.mGoToMsgTv = null;

        super.unbind();
    }
}
