/*
 * Sends a class rollup request through the training repository; the ConversationDetailsV2VM path
 * launches it and checks for data, while the MiniChatViewModel path suspends and checks the
 * status.
 */
package com.example.gchat.data.viewmodel

import androidx.lifecycle.viewModelScope
import com.example.gchat.data.remote.dto.RollupClassRequestDto
import kotlinx.coroutines.launch
import com.example.gchat.internalchat.internalchatmodels.TextMessage
import gchat.ghtk.gservice.service.v2.Status

fun ConversationDetailsV2VM.rollupClassRequest(
    classId: String,
    onResult: () -> Unit,
) = viewModelScope.launch {
    val resource = repoTraining.rollupClass(RollupClassRequestDto(classId))
    // Success is judged by non-null data alone; the flag is cleared only if permissionTraining
    // exists.
    if (resource.data != null) {
        permissionTraining?.enableRollup = false
        onResult()
    } else {
        showError(resource.message.orEmpty())
    }
}

suspend fun MiniChatViewModel.rollupClassJob(
    classId: String,
    messageId: String,
    onResult: (String, TextMessage) -> Unit,
    onError: ((String) -> Unit)?
) {
    val requestDto = RollupClassRequestDto(
        classId = classId,
        messageID = messageId
    )
    val response = trainingRepo.rollupClass(requestDto)
    if (response.status == Status.SUCCESS) {
        val messageList = messages.value?.data
        // A missing list or no message with this id gives -1, so neither callback runs.
        val index = messageList?.indexOfFirst { it.id == messageId } ?: -1
        if (index > -1) {
            val data = messageList!![index]
            // Changes the cached message in place, so the list in messages also sees the new
            // status.
            data.training.status = 1
            onResult("PAYLOAD_TRAINING_MESSAGE_SUBMIT_TEST", data)
        }
    } else {
        // A null onError drops the failure; a null message is passed as an empty string.
        onError?.invoke(response.message ?: "")
    }
}
