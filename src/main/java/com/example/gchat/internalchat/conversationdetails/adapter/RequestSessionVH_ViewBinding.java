/*
 * Binds the holder's ViewActionSessionRequest by id when constructed and releases it in unbind;
 * the lookup fails if the view is missing or of another class.
 */
package com.example.gchat.internalchat.conversationdetails.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.gchat.R;
import com.example.gchat.internalchat.actionpackage.ViewActionSessionRequest;

public class RequestSessionVH_ViewBinding implements Unbinder {
    private RequestSessionVH target;

    public RequestSessionVH_ViewBinding(RequestSessionVH target, View source) {
        this.target = target;

        target.viewAction = Utils.findRequiredViewAsType(source, R.id.viewAction, "field 'viewAction'", ViewActionSessionRequest.class);
    }

    @Override
    public void unbind() {
        RequestSessionVH target = this.target;
        // A cleared target marks the binding as released, so calling unbind twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewAction = null;
    }
}
