package com.example.gchat.data.viewmodel

/**
 * option.first is sent as the option id and option.second as isRemove.
 */
internal suspend fun MiniChatViewModel.votePollOption(pollId: Long, option: Pair<Long, Boolean>) =
    pollRepo.voteOptionPoll(
        pollId = pollId,
        optionIds = option.first,
        isRemove = option.second
    )
