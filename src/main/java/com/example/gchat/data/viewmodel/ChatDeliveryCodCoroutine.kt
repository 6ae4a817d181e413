/*
 * Opens a COD delivery chat for an order and package status. The repository call runs through
 * ChatDeliveryCodDeliveryDeferred on the IO dispatcher. SUCCESS data goes to getPackageChannel
 * with the show and redirect callbacks; otherwise a non-null message is shown as an error.
 */
package com.example.gchat.data.viewmodel

import gchat.ghtk.gservice.service.v2.Status

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class ChatDeliveryCodCoroutine(
    private val viewModel: MiniChatViewModel,
    private val showPackage: (String) -> Unit,
    private val redirectChannel: (String) -> Unit,
    private val order: String,
    private val packageStatusId: String
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val response = scope.async(viewModel.ioDispatcher) {
            ChatDeliveryCodDeliveryDeferred(viewModel, order, packageStatusId).invoke()
        }.await()
        if (response.status == Status.SUCCESS) {
            viewModel.getPackageChannel(
                response.data,
                showPackage,
                redirectChannel
            )
        } else {
            response.message?.run { viewModel.showError(this) }
        }

        // Runs after either branch, so a failed response also clears the indicator.
        viewModel.hideLoading()


    }

}
