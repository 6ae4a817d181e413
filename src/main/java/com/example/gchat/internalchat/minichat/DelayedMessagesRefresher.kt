/*
 * Shows a freshly loaded page of messages in the mini chat after a short pause. It hides the
 * loading state, feeds the adapter, marks the newest incoming message as seen, scrolls, and starts
 * follow-up work. It reads and writes the fragment's adapter, scroll listener, view model and
 * binding directly. It may also prepend a suggestion item to the list it was given, so the adapter
 * receives data twice.
 */
package com.example.gchat.internalchat.minichat

import com.example.gchat.internalchat.internalchatmodels.TextMessage
import com.example.gchat.internalchat.internalchatmodels.TypeMessage

import kotlinx.coroutines.delay

import timber.log.Timber

internal class DelayedMessagesRefresher(
    private val fragment: MiniChatFragment,
    private val messages: ArrayList<TextMessage>,
) {
    suspend operator fun invoke() {
        // The pause is cancellable, so cancelling the coroutine here skips the whole refresh.
        delay(100)
        fragment.hideLoading()
        fragment.viewModel.conversation.value?.data?.type?.let { type ->
            fragment.messageAdapter?.setmChannelType(type)
        }
        fragment.messageAdapter?.setData(messages)

        // Only a full page (size at least msgLimit) calls setLoaded; a shorter page leaves the
        // scroll listener as it was.
        if (messages.size >= fragment.viewModel.msgLimit) {
            fragment.scrollListener?.setLoaded()
        }
        fragment.messageAdapter?.data?.takeIf { it.isNotEmpty() }?.let {
            // Index 0 of the adapter data is the message reported as seen, and only when
            // isOutMsg() is false; empty data skips this.
            if (fragment.messageAdapter?.data?.get(0)?.isOutMsg() == false) {
                Timber.d("observeMessages: sendLastSeenMsg")
                fragment.viewModel.notifySeenLastMessage(it[0])
            }
        }

        // A null or empty currentMsgId scrolls to 0. Otherwise index 0 scrolls at once, and any
        // other index, including -1 when no id matches, is posted to run after queued view work.
        fragment.viewModel.currentMsgId?.takeIf { it.isNotEmpty() }?.let { msgId ->
            val messagePosition = messages.indexOfFirst { it.id == msgId }
            if (messagePosition == 0) {
                fragment.binding.messagesRv.scrollToPosition(0)
            } else {
                fragment.binding.messagesRv.post {
                    fragment.scrollToMsgPosition(messagePosition, true)
                }
            }
        } ?: fragment.binding.messagesRv.scrollToPosition(0)

        if (messages.isNotEmpty()) {
            // Both the review flag and the rating type come from the first message only.
            val isReviewPackage = messages.first().msgType.equals("package_rating_review")
            fragment.viewModel.updateMessageData(messages) { type, message ->
                fragment.changeLocalListMessage(type, message)
            }
            val ratingType = messages.first().packageRatingDTO?.ratingType.orEmpty()
            // A missing rating DTO yields an empty string, so the attach-product prompt still
            // shows.
            if ("customer_rating" != ratingType) {
                fragment.onMessageAcEventListener?.showAttachProduct(
                    isReviewPackage,
                    messages.first().packageRatingDTO?.ratingType.orEmpty(),
                )
            }
        }
        val suggestDTOS = fragment.viewModel.conversation.value?.data?.suggestDTOS
        // Only the first suggestion decides; a null or empty list gives false.
        val isProcessingStatus =
            !suggestDTOS.isNullOrEmpty() && suggestDTOS[0]?.type == "RECEIVE_PACKAGE_SUCCESS"
        if (isProcessingStatus) {
            val uiMessage = TextMessage()
            uiMessage.msgType = "suggest_action_shop"
            uiMessage.type = TypeMessage.MSG_TYPE_SUGGEST_ACTION_SHOP
            // This mutates the caller's list, after updateMessageData and showAttachProduct have
            // already read messages.first().
            messages.add(0, uiMessage)
        }
        fragment.messageAdapter?.setData(messages)

        // The route lookup receives the list including any prepended suggestion item.
        fragment.viewModel.getMapRoute(messages)
    }
}
