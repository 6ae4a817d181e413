/*
 * Outgoing contact message row that reuses ContactVH's rendering unchanged, only binding views in
 * its constructor.
 */
package com.example.gchat.internalchat.conversationdetails.adapter;

import android.view.View;

import butterknife.ButterKnife;

class ContactOutVH extends ContactVH {

    public ContactOutVH(View itemView, MessageAdapter adapter) {
        super(itemView, adapter);
        ButterKnife.bind(this, itemView);
    }
}
