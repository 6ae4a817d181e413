package com.example.gchat.internalchat.conversationdetails.dto

/** How a call in a chat ended, as the server names it in the call message's "event". */
enum class CallEvent {
    NONE,
    COMPLETED_CALL,
    MISSED_CALL,
    REJECTED_CALL,
    CANCELLED_CALL
}
