/*
 * Forwards the cancel to the repository with the purchase request id, the given user's username
 * and an optional reason, returning its Resource unchanged.
 */
package com.example.gchat.data.viewmodel

import gchat.ghtk.gservice.model.GchatUserDTO
import gchat.ghtk.gservice.service.v2.Resource

internal class CancelPackageConfirmDeferred(
    private val viewModel: MiniChatViewModel,
    private val purchaseRequestId: Int,
    private val userDTO: GchatUserDTO,
    private val reason: String?
) {
    suspend operator fun invoke(): Resource<Any?> {
        return viewModel.repository.cancelPackage(purchaseRequestId, userDTO.username, reason)
    }


}
