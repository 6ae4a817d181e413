/*
 * A countdown listener that logs each tick and, when the countdown finishes, asks the view model
 * to send a last-seen notice for the message.
 */
package com.example.gchat.data.viewmodel

import com.example.gchat.internalchat.internalchatmodels.TextMessage
import com.bradenex.utils.GCountDownTimer

import timber.log.Timber

class NotifySeenLastMessageListener(private val message: TextMessage?, private val viewModel: MiniChatViewModel) : GCountDownTimer.OnCountDownListener {
    override fun onTick(second: Long) {
        Timber.e("OnTick: $second")
    }

    override fun onFinish() {
        Timber.e("onFinish")
        // Nothing is sent when the message or its id is null or empty.
        if (!message?.id.isNullOrEmpty()) {
            message?.let {
                viewModel.sendLastSeenMsg(it)
            }
        }
    }
}
