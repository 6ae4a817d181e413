/*
 * Returns the repository's random sticker result, reached through the view model.
 */
package com.example.gchat.data.viewmodel

internal class RandomStickerFetcher(
    private val viewModel: MiniChatViewModel
) {

    suspend fun fetch() =
        viewModel.repository.getRandomSticker()
}
