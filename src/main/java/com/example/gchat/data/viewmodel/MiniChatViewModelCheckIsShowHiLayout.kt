/*
 * Decides whether the chat shows the "hi" layout by asking the repository, on the IO dispatcher,
 * whether the current user and then the partner have messages in this conversation. Each async is
 * awaited at once, so the two lookups run one after another. The resulting pair is posted to
 * isBlockAllUnknownMessage.
 */
package com.example.gchat.data.viewmodel

import gchat.ghtk.gservice.model.GchatUserDTO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * check show "hi" layout
 *
 * @param userDTO current user
 */
internal suspend fun CoroutineScope.checkIsShowHiLayout(
    viewModel: MiniChatViewModel,
    userDTO: GchatUserDTO
) {

    val myLastSendResource = async(viewModel.ioDispatcher) {
        return@async viewModel.repository.hasMsgInChat(userDTO.userId, viewModel.conversationId.orEmpty())
    }.await()
    val partnerLastSendResource = async(viewModel.ioDispatcher) {
        val partnerId =
            viewModel.conversation.value?.data?.partner?.id

        return@async viewModel.repository.hasMsgInChat(partnerId.orEmpty(), viewModel.conversationId.orEmpty())
    }.await()

    // Null data counts as neither true nor false, so a lookup without data keeps the layout
    // hidden.
    val isShowHiLayout =
        myLastSendResource.data == false && partnerLastSendResource.data == false
    // For example, user true and partner false gives the pair (false, true).
    viewModel.isWattingResponse = myLastSendResource.data == true && partnerLastSendResource.data == false
    viewModel.isBlockAllUnknownMessage.postValue(Pair(isShowHiLayout, viewModel.isWattingResponse))
}
