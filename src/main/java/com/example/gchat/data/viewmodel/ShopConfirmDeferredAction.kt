/*
 * Runs the shop confirmation request for one package through the view model's repository, passing
 * the amounts as strings plus the user's username, and returns the resulting Resource unchanged.
 */
package com.example.gchat.data.viewmodel

import gchat.ghtk.gservice.model.GchatUserDTO
import gchat.ghtk.gservice.service.v2.Resource

internal class ShopConfirmDeferredAction(private val model: MiniChatViewModel,
                                private val packageId: Int, private val subTotal: String,
                                private val shipFee: String, private val userDTO: GchatUserDTO) {
    suspend fun invoke(): Resource<out Any?> {
        return model.repository.shopConfirmRequest(packageId, subTotal, shipFee, userDTO.username)
    }
}
