/*
 * Waits 150 ms, then hands the intent's socket_message extra to the comment fragment, doing
 * nothing when it is absent.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.comment

import android.content.Intent
import kotlinx.coroutines.delay

suspend fun handleSocketMessageDelay(mIntent: Intent, fragment: DetailCommentLiveStreamV3Fragment) {
    delay(150L)
    val message = mIntent.getStringExtra("socket_message")
    message?.let {
        fragment.handleNewMessageSocket(it)
    }
}
