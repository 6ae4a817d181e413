package com.example.gchat.data.viewmodel

/**
 * Throws NullPointerException when pollUnSelected.first is null; second is passed as isVote.
 */
internal suspend fun MiniChatViewModel.votePollSelected(pollId: Long, pollUnSelected: Pair<Long?, Boolean>) =
    pollRepo.voteOptionPoll(
        pollId,
        pollOptionId = pollUnSelected.first!!,
        isVote = pollUnSelected.second)
