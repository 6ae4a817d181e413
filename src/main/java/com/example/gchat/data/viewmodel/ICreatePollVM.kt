/*
 * View model contract for building a poll from a subject and option texts.
 */
package com.example.gchat.data.viewmodel

import com.example.gchat.data.model.AdjustPoll
import com.example.gchat.data.model.Poll

interface ICreatePollVM {
    val adjustPollList: List<AdjustPoll>

    /**
     * Both callbacks default to null, so a caller may ignore the created Poll and any failure.
     */
    fun createPoll(
        subject: String,
        optionList: List<String>,
        adjustList: List<AdjustPoll>?,
        onResult: ((Poll) -> Unit)? = null,
        onError: (() -> Unit)? = null
    )
}
