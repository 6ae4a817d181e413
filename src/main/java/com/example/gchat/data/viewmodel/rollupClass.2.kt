package com.example.gchat.data.viewmodel

import com.example.gchat.data.remote.dto.RollupClassRequestDto
import com.example.gchat.internalchat.internalchatmodels.TextMessage
import gchat.ghtk.gservice.service.v2.Status

suspend fun MiniChatViewModel.rollupClass(
    classId: String,
    messageId: String,
    onResult: (String, TextMessage) -> Unit,
    onError: ((String) -> Unit)?
) {
    val requestDto = RollupClassRequestDto(
        classId = classId,
        messageId = messageId
    )
    val response = trainingRepo.rollupClass(requestDto)
    if (response.status == Status.SUCCESS) {
        val messageList = messages_2.value?.data
        // A null message list or a missing id gives -1, so nothing is updated and onResult is
        // skipped.
        val index = messageList?.indexOfFirst { it.id == messageId } ?: -1
        if (index > -1) {
            val data = messageList!![index]
            // Changes the cached message in place, so the list in messages_2 also sees the new
            // status.
            data.training.status = 1
            onResult("PAYLOAD_TRAINING_MESSAGE_SUBMIT_TEST", data)
        }
    } else {
        // A null error message is reported as an empty string.
        onError?.invoke(response.message ?: "")
    }
}
