package com.example.gchat.data.viewmodel

import com.example.gchat.internalchat.internalchatmodels.TextMessage
import gchat.ghtk.gservice.service.v2.Status

/**
 * [_result] : đối tượng giữ vị trì cần remove.
 */
class RemoveMessagesAction(
    private val textMessageList: List<TextMessage>,
    private val viewModel: MiniChatViewModel,
    private val onResult: ((List<Int>) -> Unit)?
) {

    suspend fun run() {
        val deleteList = textMessageList.joinToString(separator = ",", prefix = "") { it.id }

        // An empty message list joins to an empty string, so no delete request is sent.
        if (deleteList.isEmpty()) return
        if (viewModel.conversationId.isNullOrEmpty()) return

        val response =
            viewModel.repository.deleteMessages(deleteList, viewModel.conversationId!!)
        when (response.status) {
            Status.SUCCESS -> {
                val messages = viewModel.messages.value?.data
                val queue = response.data?.toMutableList()
                if (messages.isNullOrEmpty()) return
                if (queue.isNullOrEmpty()) return
                // The scan starts at the first message whose id was returned, so messages before
                // it hold no returned id. For ids [a,b,c,d] and response [c,b], the result is [1,2].
                val l = messages.indexOfFirst {
                    queue.contains(it.id)
                }
                // ko tìm dc item : skip this
                if (l == -1) return

                val _result = mutableListOf<Int>()

                // tìm msr cần xoá
                for (y in l until messages.size) {
                    // The scan stops once every returned id is matched. Result values are indices
                    // into messages.
                    if (queue.isEmpty()) {
                        onResult?.invoke(_result)
                        return
                    }
                    val msr = messages[y]
                    val findMsg = queue.indexOf(msr.id)

                    if (findMsg > -1) {
                        msr.hasDelete = true
                        _result.add(y)
                        // Each matched id is removed, so it marks at most one message.
                        queue.removeAt(findMsg)
                    }
                }
                onResult?.invoke(_result)
            }
            else -> {
                viewModel.showError(response.message ?: "Có lỗi xảy ra")
            }
        }

    }

}
