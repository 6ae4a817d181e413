/*
 * Row holder that binds a ViewActionRequest and, when both the adapter and its action-list object
 * exist, hands that view to the action list to set up its request actions.
 */
package com.example.gchat.internalchat.conversationdetails.adapter;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.gchat.R2;
import com.example.gchat.gbase.GChatBaseVH;
import com.example.gchat.internalchat.actionpackage.ViewActionRequest;

public class RequestGChatVH extends GChatBaseVH<Object, MessageAdapter> {

   @BindView(R2.id.viewAction)
   ViewActionRequest viewAction;

   public RequestGChatVH(View itemView, MessageAdapter mAdapter) {
      super(itemView, mAdapter);
      ButterKnife.bind(this,itemView);
      // With no adapter the view stays unconfigured.
      if (mAdapter != null && mAdapter.getActionListConversation() != null) {
         mAdapter.getActionListConversation().setupActionRequest(viewAction);
      }
   }
}
