/*
 * Requests a customer-care issue channel on the IO dispatcher and, on SUCCESS, passes the returned
 * data to getPackageChannel with the show and redirect callbacks. A non-SUCCESS response shows no
 * error, and loading is hidden once the response arrives.
 */
package com.example.gchat.data.viewmodel

import gchat.ghtk.gservice.service.v2.Status

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class ChatCskhIssueC2CCoroutine(
    private val viewModel: MiniChatViewModel,
    private val showPackage: (String) -> Unit,
    private val redirectChannel: (String) -> Unit
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val response = scope.async(viewModel.ioDispatcher) {
            ChatCskhIssueC2CDeliveryDeferred(viewModel).invoke()
        }.await()
        if (response.status == Status.SUCCESS) {
            viewModel.getPackageChannel(
                response.data, showPackage, redirectChannel
            )
        }

        viewModel.hideLoading()
    }
}
