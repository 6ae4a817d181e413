/*
 * Given a conversation, requests its package channel by conversation id. The first callback,
 * SendIssueCskhAction, receives the channel string along with the issue text and images, and the
 * second callback redirects the fragment.
 */
package com.example.gchat.internalchat.minichat

import com.esafirm.imagepicker.model.Image
import com.example.gchat.internalchat.internalchatmodels.Conversation
import java.util.ArrayList

internal class SendIssueConversationAction(
    private val fragment: PackageChatFragment,
    private val content: String,
    private val paths: ArrayList<Image>
) : (Conversation) -> Unit {
    override fun invoke(it: Conversation) {
        fragment.viewModel.getPackageChannel(it.conversationID, SendIssueCskhAction(fragment, content, paths), { redirect -> fragment.redirectToAnotherChannel(redirect) })
    }
}
