/*
 * Requests the social channel from the repository, passing empty strings where the view model's
 * phone number or parent ID is null.
 */
package com.example.gchat.data.viewmodel

internal class SocialChannelFetcher(
    private val viewModel: MiniChatViewModel
) {

    suspend fun fetch() =
        viewModel.repository.getSocialChannel(
            viewModel.customerPhoneNumber.orEmpty(),
            viewModel.parentID.orEmpty()
        )
}
