/*
 * Fetches the standard form of the view model's customer phone number, sending an empty string
 * when that number is null.
 */
package com.example.gchat.data.viewmodel

internal class StandardPhoneNumberFetcher(
    private val viewModel: MiniChatViewModel
) {

    suspend fun fetch() =
        viewModel.repository.getStandardPhoneNumber(
            viewModel.customerPhoneNumber.orEmpty()
        )
}
