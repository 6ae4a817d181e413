/*
 * Blocks the user from the say-hi layout. It hides that layout and marks the user as blocked in
 * both the view model and the conversation's permission. It then shows the block layout, sends a
 * local broadcast with the blocked state and turns off the bottom view.
 */
package com.example.gchat.internalchat.minichat

import android.content.Intent
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.example.gchat.internalchat.internalchatmodels.Conversation
import gchat.ghtk.gservice.service.v2.Resource

internal class SayHiBlockAction(
    private val fragment: MiniChatFragment,
    private val conversation: Conversation
) : () -> Unit {
    override fun invoke() {
        fragment.sayHiStub?.sayHiBinding?.root?.visibility = View.GONE
        fragment.viewModel.isBlockUser = true
        (fragment.viewModel.conversation.value as? Resource<Conversation>)?.data?.permission?.isBlock =
            1
        fragment.showBlockLayout(conversation)
        // Unlike the unblock action, the bottom view is only updated here when the fragment has a
        // context.
        fragment.context?.let {
            val intent = Intent()
            intent.action = "moshop.ghtk.vn.UPDATE_BLOCK"
            intent.putExtra("is_block", true)
            LocalBroadcastManager.getInstance(it)
                .sendBroadcast(intent)
            fragment.onMessageAcEventListener?.updateBottomView(false)
        }
    }
}
