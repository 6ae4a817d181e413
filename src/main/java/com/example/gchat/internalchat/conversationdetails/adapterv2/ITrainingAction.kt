/*
 * Callbacks for training messages: start a test, or roll up a class, from the given message.
 */
package com.example.gchat.internalchat.conversationdetails.adapterv2

import com.example.gchat.internalchat.internalchatmodels.TextMessage

interface ITrainingAction {
    fun startTest(msg: TextMessage)
    fun rollupClass(msg: TextMessage)
}
