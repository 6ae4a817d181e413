/*
 * Fills the chat input with a quick-answer text and places the cursor at the end of it.
 */
package com.example.gchat.internalchat.conversationdetailsv2

internal class QuickAnswerSetInput(private val conversation: ConversationDetailsV2Fragment, private val mess: String?): () -> Unit {
    override fun invoke() {
        conversation.chatDetailBottomStub.binding.edtChatDetailBottomInput.setText(mess?:"")
        // A null message becomes an empty string here and in the line above, so the cursor index
        // always matches the text length; for null it is 0.
        conversation.chatDetailBottomStub.binding.edtChatDetailBottomInput.setSelection((mess?:"").length)
    }
}
