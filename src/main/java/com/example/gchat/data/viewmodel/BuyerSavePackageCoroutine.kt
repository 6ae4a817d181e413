/*
 * Saves a package for the buyer stored in shared preferences, running BuyerSaveConfirmDeferred on
 * the view model's IO dispatcher between showLoading and hideLoading. The callback runs only on
 * SUCCESS; otherwise a non-null response message is shown as an error.
 */
package com.example.gchat.data.viewmodel

import com.google.gson.Gson

import gchat.ghtk.gservice.model.GchatUserDTO
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.Status

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class BuyerSavePackageCoroutine(
    private val viewModel: MiniChatViewModel,
    private val function: () -> Unit,
    private val packageId: Int
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Returns before any loading is shown if no stored user parses or its userId is null or
        // empty.
        val dto = Gson().fromJson(SharedPrefGChat.getCurrentUserInfor(),GchatUserDTO::class.java) ?: return
        if (dto.userId.isNullOrEmpty()) return
        viewModel.showLoading()
        val deferred = scope.async(viewModel.ioDispatcher) {
            BuyerSaveConfirmDeferred(viewModel, packageId,dto).run()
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
