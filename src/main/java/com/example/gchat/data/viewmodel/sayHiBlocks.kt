/*
 * Calls sayHiFriend with the current conversation ID, or an empty ID when it is null.
 */
package com.example.gchat.data.viewmodel

internal suspend fun MiniChatViewModel.sayHiBlocks() = repository.sayHiFriend(
    conversationId.orEmpty(),
    1
)
