/*
 * Reloads messages around msgId: posts a loading state, sets the ascending load-more and
 * go-to-position flags, then loads from the repository on the IO dispatcher and posts the outcome.
 */
package com.example.gchat.data.viewmodel

import gchat.ghtk.gservice.service.v2.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class LoadToFirstMessageSearchPositionAction(
    private val viewModel: MiniChatViewModel,
    private val msgId: String
) {
    suspend fun run(scope: CoroutineScope) {
        viewModel.messages.postValue(Resource.loading(null))
        viewModel.apply {
            this.isAscLoadMore = true
            this.goToCurrentPosition = true
        }
        val response = scope.async(viewModel.ioDispatcher) {
            viewModel.repository.loadMore(
                viewModel.conversationId.orEmpty(),
                viewModel.middle,
                msgId,
                viewModel.msgLimit
            )
        }.await()
        // Copies the returned list into an ArrayList and keeps the status, message and code
        // unchanged.
        viewModel.messages.postValue(
            Resource(response.status, response.data?.let { ArrayList(it) }, response.message, response.code)
        )
    }
}
