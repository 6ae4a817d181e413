/*
 * Cancels a purchase request for the user stored in shared preferences. The repository call runs
 * through CancelPackageConfirmDeferred on the IO dispatcher while loading is shown. Afterwards the
 * callback runs on SUCCESS, or the response message is shown as an error.
 */
package com.example.gchat.data.viewmodel

import com.google.gson.Gson

import gchat.ghtk.gservice.model.GchatUserDTO
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.Status

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class CancelPackageCoroutine(
    private val viewModel: MiniChatViewModel,
    private val function: () -> Unit,
    private val purchaseRequestId: Int,
    private val reason: String?
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val userDTO = Gson().fromJson(
            SharedPrefGChat.getCurrentUserInfor(),
            GchatUserDTO::class.java
        ) ?: return
        // A missing or empty userId ends the call quietly, with no loading and no error shown.
        if (userDTO.userId.isNullOrEmpty()) {
            return
        }
        viewModel.showLoading()
        val deferred = scope.async(viewModel.ioDispatcher) {
            CancelPackageConfirmDeferred(viewModel, purchaseRequestId, userDTO, reason).invoke()
        }
        val response = deferred.await()
        viewModel.hideLoading()
        if (response.status == Status.SUCCESS) {
            function()
        } else {
            response.message?.run { viewModel.showError(this) }
        }
    }
}
