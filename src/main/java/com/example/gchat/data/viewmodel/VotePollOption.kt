package com.example.gchat.data.viewmodel

/**
 * option.first is sent as the option id and option.second as isVote.
 */
internal suspend fun MiniChatViewModel.votePollOption(pollId: Long, option: Pair<Long, Boolean>) =
    pollRepo.voteOptionPoll(
        pollId = pollId,
        pollOptionId = option.first,
        isVote = option.second
    )
