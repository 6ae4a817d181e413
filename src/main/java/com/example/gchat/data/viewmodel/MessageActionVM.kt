/*
 * Holds the state for an action on one chat message as public mutable properties with defaults;
 * nothing here changes them, so callers set and read them directly.
 */
package com.example.gchat.data.viewmodel

import com.example.gchat.data.repository.MessageActionRepository
import com.example.gchat.internalchat.BottomsDialog.adapter.BottomAction
import com.example.gchat.internalchat.conversationdetails.dto.ReactionDTO
import com.example.gchat.internalchat.internalchatmodels.TextMessage
import com.bradenex.base.mvvm.BaseViewModel

class MessageActionVM(private val repo: MessageActionRepository) : BaseViewModel(), IMessageActionVM {
    var positionX: Int = 0
    var positionY: Int = 0
    var textMessage: TextMessage? = null
    /**
     * Typed as a read-only List though it starts as an empty mutable list, so updates assign a new
     * list.
     */
    var reactionDTOS: List<ReactionDTO> = mutableListOf()
    var bottomActions: List<BottomAction> = mutableListOf()
    var isMsgOut: Boolean = false
    var currentMsgPosition = 0
    var isShowTimeLine: Boolean = true

}
