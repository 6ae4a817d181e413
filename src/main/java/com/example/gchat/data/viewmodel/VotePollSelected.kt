package com.example.gchat.data.viewmodel

/**
 * Throws NullPointerException when pollUnSelected.first is null; second is passed as isRemove.
 */
internal suspend fun MiniChatViewModel.votePollSelected(pollId: Long, pollUnSelected: Pair<Long?, Boolean>) =
    pollRepo.voteOptionPoll(
        pollId,
        optionIds = pollUnSelected.first!!,
        isRemove = pollUnSelected.second)
