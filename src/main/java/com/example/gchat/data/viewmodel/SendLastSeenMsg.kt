/*
 * Reports a seen message for a channel on an IO coroutine in viewModelScope. It skips messages
 * whose id does not sort after the stored last-seen id, then calls the repository. Only on success
 * does it record the id in memory and in the last-seen store.
 */
package com.example.gchat.data.viewmodel

import com.example.gchat.data.db.entity.LastSeenMessageEntity
import com.example.gchat.data.repository.LastSeenMessageRepository
import com.example.gchat.internalchat.internalchatmodels.TextMessage
import gchat.ghtk.gservice.service.v2.Status
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

fun MiniChatViewModel.sendLastSeenMsg(textMessage: TextMessage) {
    viewModelScope.launch(Dispatchers.IO) {
        // A message with an empty id or a zero timestamp is dropped only when isSeenMsgValid()
        // holds; otherwise it goes on to the comparison.
        if (textMessage.id.isNullOrEmpty() || textMessage.createTimeStamp == 0L) {
            if (isSeenMsgValid()) {
                Timber.d(
                    "sendLastSeenMsg: ignore sender = ${textMessage.sender.fullname} id ${textMessage.id} " +
                            " time = ${textMessage.createTimeStamp}"
                )
                return@launch
            }
        }
        // With no stored row for the channel, the baseline is "0".
        val messageID = LastSeenMessageRepository.getInstance()
            .getItemById(textMessage.chanelID)?.msgId ?: "0"

        // This is a string comparison, so "105" passes against a stored "104" but an equal id
        // returns early.
        if (textMessage.id.compareTo(messageID) <= 0) return@launch
        //fetch api
        val resourceRaw =
            repository.sendLastSeenMsg(textMessage.chanelID, textMessage.id)
        // On failure nothing is stored, so a later call with the same id is sent again.
        if (resourceRaw.status == Status.SUCCESS) {
            lastSeenMsgId = textMessage.id
            LastSeenMessageRepository.getInstance().insert(
                LastSeenMessageEntity(
                    textMessage.chanelID,
                    textMessage.id,
                    textMessage.createTimeStamp
                )
            )
        }
    }
}
