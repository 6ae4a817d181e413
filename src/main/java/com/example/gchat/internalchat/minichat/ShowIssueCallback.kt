/*
 * When a conversation ID arrives, passes it with the stored content and picked images to the
 * fragment's showCSKHHaveIssue.
 */
package com.example.gchat.internalchat.minichat

import com.esafirm.imagepicker.model.Image

class ShowIssueCallback(
    private val fragment: PackageChatFragment,
    private val content: String,
    private val paths: ArrayList<Image>
) : (String) -> Unit{
    override fun invoke(conversationId: String) {
        fragment.showCSKHHaveIssue(conversationId,content,paths)
    }

}
