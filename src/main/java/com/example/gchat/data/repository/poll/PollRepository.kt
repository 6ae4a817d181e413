/*
 * Declares the suspend operations for polls: creating one, adding, voting on and removing options,
 * deleting a poll, and reading an option's vote total, its voters page by page, or a whole poll by
 * id, with each result wrapped in a Resource.
 */
package com.example.gchat.data.repository.poll

import com.example.gchat.data.model.AdjustPoll
import com.bradenex.shopservice.data.model.campaign.Author
import com.example.gchat.data.model.OptionPoll
import com.example.gchat.data.model.Poll
import gchat.ghtk.gservice.service.v2.Resource

interface PollRepository {

    /**
     * timeExpire has a default of null, so callers that set no expiry can leave it out.
     */
    suspend fun createPoll(
        subject: String,
        optionList: List<String>,
        adjustPollList: List<AdjustPoll>,
        timeExpire: String? = null,
    ): Resource<Poll>

    suspend fun addOption(
        pollId: Long,
        content: String,
    ): Resource<OptionPoll>

    suspend fun voteOptionPoll(
        pollId: Long,
        pollOptionId: Long,
        isVote: Boolean,
    ): Resource<Author>

    suspend fun removeOptionPoll(
        pollId: Long,
        optionPollId: Long,
    ): Resource<Author>

    suspend fun removePoll(
        pollId: Long,
    ): Resource<Boolean>


    suspend fun getTotalVoteOptionPoll(pollId: Long, pollOptionId: Long): Resource<Int>

    suspend fun getUserVote(
        pollId: Long,
        pollOptionId: Long,
        skip: Int,
        limit: Int
    ): Resource<List<Author>>

    suspend fun getPoll(pollId: Long): Resource<Poll>
}
