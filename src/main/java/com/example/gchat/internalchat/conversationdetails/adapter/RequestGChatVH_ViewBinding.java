/*
 * Binds the holder's single ViewActionRequest by id on creation and nulls it on unbind; a missing
 * view or a view of the wrong class fails at construction.
 */
package com.example.gchat.internalchat.conversationdetails.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.gchat.R;
import com.example.gchat.internalchat.actionpackage.ViewActionRequest;

public class RequestGChatVH_ViewBinding implements Unbinder {
    private RequestGChatVH target;

    public RequestGChatVH_ViewBinding(RequestGChatVH target, View source) {
        this.target = target;

        target.viewAction = Utils.findRequiredViewAsType(source, R.id.viewAction, "field 'viewAction'", ViewActionRequest.class);
    }

    @Override
    public void unbind() {
        RequestGChatVH target = this.target;
        // Nulling target first means a second unbind throws rather than running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewAction = null;
    }
}
