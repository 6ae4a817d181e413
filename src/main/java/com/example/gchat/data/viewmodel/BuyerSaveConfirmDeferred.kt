/*
 * Saves the package under the user's username with the flag set to true and returns the repository
 * result unchanged.
 */
package com.example.gchat.data.viewmodel

import gchat.ghtk.gservice.model.GchatUserDTO

internal class BuyerSaveConfirmDeferred(
    private val viewModel: MiniChatViewModel,
    private val packageId: Int,
    private val userDTO: GchatUserDTO
) {

    suspend fun run() = viewModel.repository.buyerSavePackage(packageId, userDTO.username, true)
}
