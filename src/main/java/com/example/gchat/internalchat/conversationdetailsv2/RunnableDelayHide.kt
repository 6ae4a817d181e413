/*
 * Coroutine body that waits 500 ms and then hides the fragment's loading view, so the loader stays
 * visible at least that long after launch.
 */
package com.example.gchat.internalchat.conversationdetailsv2

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class RunnableDelayHide(private val conversation: ConversationDetailsV2Fragment) :
    suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        delay(500)
        conversation.binding.loadingView.visibility = View.GONE
    }
}
