/*
 * Binds the event text view into a ShopEventVH after the base binding fills the shared fields, and
 * on unbind clears it before the base releases its own.
 */
package com.example.gchat.internalchat.conversationdetails.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.example.gchat.R;

public class ShopEventVH_ViewBinding extends MessageBaseVH_ViewBinding {
    private ShopEventVH target;

    public ShopEventVH_ViewBinding(ShopEventVH target, View source) {
        super(target, source);

        this.target = target;

        target.mEventContentTv = Utils.findRequiredViewAsType(source, R.id.event_content_tv, "field 'mEventContentTv'", TextView.class);
    }

    @Override
    public void unbind() {
        ShopEventVH target = this.target;
        // A null target means unbind already ran, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEventContentTv = null;

        super.unbind();
    }
}
