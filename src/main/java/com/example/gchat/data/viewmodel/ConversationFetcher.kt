/*
 * Asks the view model's repository for the channel matching the user key given at construction.
 */
package com.example.gchat.data.viewmodel

internal class ConversationFetcher(
    private val viewModel: MiniChatViewModel,
    private val userKey: String
) {

    suspend fun fetch() =
        viewModel.repository
            .getChannelFromPhoneNumber(userKey)
}
