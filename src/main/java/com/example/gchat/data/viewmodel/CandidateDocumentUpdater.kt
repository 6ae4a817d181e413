/*
 * Fetches candidate documents for every candidate-type message in parallel on the model's IO
 * dispatcher, stores each non-null list on its message and reports it through the callback.
 */
package com.example.gchat.data.viewmodel

import com.example.gchat.internalchat.internalchatmodels.TextMessage
import com.example.gchat.internalchat.internalchatmodels.TypeMessage

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

import timber.log.Timber

class CandidateDocumentUpdater(
    private val listMessages: List<TextMessage?>,
    private val model: MiniChatViewModel,
    private val callback: ((String, TextMessage?) -> Unit)?
) {
    suspend operator fun invoke(): Unit = coroutineScope {
        // Null entries fail the type check and are skipped.
        val deferred = listMessages.filter { it?.type == TypeMessage.MSG_CANDIDATE }
            .map { message ->
                async(model.ioDispatcher) {
                    CandidateDocumentResult(message, model)()
                }
            }

        // Results are awaited in list order; toMap keeps only the last result for equal messages.
        val result = deferred.map { it.await() }
            .toMap()
            .forEach { (message, resource) ->
                resource?.data?.let {
                    message?.candidateDocuments = it

                    // Fired only when data is present, after the message already holds the new
                    // list.
                    callback?.invoke("UPDATE_CANDIDATE_DOCUMENT", message)
                }

            }
        Timber.e(result.toString())
    }
}
