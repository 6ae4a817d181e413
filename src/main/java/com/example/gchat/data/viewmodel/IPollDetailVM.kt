/*
 * View model contract for a poll detail screen: voting, adding options, loading the poll, and
 * applying updates that arrive as JSON from a socket.
 */
package com.example.gchat.data.viewmodel

import com.example.gchat.data.model.OptionPoll
import com.example.gchat.data.model.Poll
import com.example.gchat.data.model.PollActionSocket
import org.json.JSONObject
import java.util.ArrayList

interface IPollDetailVM {
    /**
     * callbackExpire defaults to null here and in addOptionPoll, so callers may leave it out.
     */
    fun votePoll(
        pollId: Long?,
        option: Pair<Long, Boolean>,
        onResult: (ArrayList<Long>) -> Unit,
        callbackExpire: (() -> Unit)? = null
    )
    fun addOptionPoll(
        pollId: Long?,
        option: String,
        onResult: (OptionPoll) -> Unit,
        callbackExpire: (() -> Unit)? = null
    )
    fun getPollDetail(onResult: (Poll) -> Unit)
    fun updatePollFromSocket(data: JSONObject, onResult: (PollActionSocket, listOptionToChange: ArrayList<Long>?) -> Unit)
}
