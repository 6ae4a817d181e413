/*
 * Runs the candidate-document update for a message list and swallows any exception it throws, so
 * failures never reach the caller.
 */
package com.example.gchat.data.viewmodel

import com.example.gchat.internalchat.internalchatmodels.TextMessage

import kotlinx.coroutines.coroutineScope

class CandidateDocumentCheck(
    private val listMessages: List<TextMessage?>,
    private val model: MiniChatViewModel,
    private val callback: ((String, TextMessage?) -> Unit)?
) {
    suspend operator fun invoke() {
        try {
            // Waits for all child fetches, so their failures surface here.
            coroutineScope {
                CandidateDocumentUpdater(listMessages, model, callback)()
            }
        } catch (ex: Exception) {
            // failures while loading candidate documents are ignored
        }
    }
}
