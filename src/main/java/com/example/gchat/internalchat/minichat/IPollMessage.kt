/*
 * Declares poll actions: applying a socket-pushed poll change, voting, adding an option and
 * editing a poll. Each reports through a lambda whose first argument is an Int. The two
 * voting-style calls also take an optional callbackExpire that defaults to null.
 */
package com.example.gchat.internalchat.minichat

import com.example.gchat.data.model.OptionPoll
import com.example.gchat.data.model.Poll
import com.example.gchat.data.model.PollActionSocket

import java.util.ArrayList

import org.json.JSONObject

interface IPollMessage {
    fun updatePollFromSocket(
        data: JSONObject,
        onResult: (PollActionSocket, Int, ArrayList<Long>?) -> Unit
    )

    /**
     * option pairs a Long with a Boolean, and onResult returns an Int with a Long list.
     */
    fun votePoll(
        msgId: String?,
        pollId: Long?,
        option: Pair<Long, Boolean>,
        onResult: (Int, ArrayList<Long>) -> Unit,
        callbackExpire: ((Int) -> Unit)? = null
    )

    fun addOptionPoll(
        msgId: String?,
        pollId: Long?,
        option: String,
        onResult: (Int, OptionPoll) -> Unit,
        callbackExpire: ((Int) -> Unit)? = null
    )

    fun updatePoll(
        msgId: String?,
        poll: Poll,
        onResult: (Int) -> Unit
    )
}
