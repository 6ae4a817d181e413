/*
 * Finds the message with the given id and adds the result's option to that message's first poll,
 * if it has one. Returns the message's index, or null when no message matches.
 */
package com.example.gchat.data.viewmodel

import com.example.gchat.data.model.OptionPoll
import com.example.gchat.data.model.addNewOption
import com.example.gchat.internalchat.internalchatmodels.TextMessage

import gchat.ghtk.gservice.service.v2.Resource

internal class OptionPollIndexMsg(
    private val messageList: ArrayList<TextMessage>?,
    private val result: Resource<OptionPoll>,
    private val msgId: String,
) {
    fun run(): Int? {
        var idx = messageList?.indexOfFirst { msg ->
            msg.id == msgId
        } ?: -1
        // A null list also gives -1 here, so the method returns null.
        if (idx <= -1) return null
        messageList?.get(idx)?.pollList?.firstOrNull()?.apply {
            addNewOption(result.data!!)
        }
        return idx
    }
}
