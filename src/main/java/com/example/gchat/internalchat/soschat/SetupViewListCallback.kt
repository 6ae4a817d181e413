/*
 * Subscribes to every poll id currently in the view model's map, then hands the messages and sort
 * type to the fragment's list update.
 */
package com.example.gchat.internalchat.soschat

internal class SetupViewListCallback(
    private val fragment: BaseMiniChatFragment<*>
) : (List<Any?>, String) -> Unit {
    override fun invoke(messages: List<Any?>, sortType: String) {
        fragment.onMessageAcEventListener?.subcribePoll(
            fragment.viewModel.mapPollIdMessage.keys.toList(),
            true
        )
        fragment.updateListMess(messages, sortType)
    }
}
