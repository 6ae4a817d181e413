/*
 * Confirms a package as the buyer, using the username of the signed-in user read as JSON from
 * shared preferences. The request runs on the IO dispatcher between showLoading and hideLoading.
 * On success the given function runs; on failure the error message is shown only when one is
 * present.
 */
package com.example.gchat.data.viewmodel

import com.google.gson.Gson

import gchat.ghtk.gservice.model.GchatUserDTO
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.Status

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class BuyerConfirmPackageAction(
    private val viewModel: MiniChatViewModel,
    private val function: () -> Unit,
    private val packageId: Int
) {

    suspend fun run(scope: CoroutineScope) {
        val userDto =
            Gson().fromJson(SharedPrefGChat.getCurrentUserInfor(), GchatUserDTO::class.java)
                ?: return
        val meId = userDto.userId
        // When there is no user id, the method returns before showing loading, so no loading state
        // is left to clear.
        if (meId.isNullOrEmpty()) {
            return
        }
        viewModel.showLoading()
        scope.async(viewModel.ioDispatcher) {
            viewModel.repository.buyerConfirmPackage(
                packageId,
                userDto.username
            )
        }.await().apply {
            viewModel.hideLoading()
            if (this.status == Status.SUCCESS) {
                function()
            } else {
                this.message?.apply {
                    viewModel.showError(this)
                }
            }
        }


    }
}
