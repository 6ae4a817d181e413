/*
 * Operation and type strings for email requests; "!spam" is the opposite of the spam operation.
 */
package com.example.gchat.internalchat.emaillist.model

object UnitMail {
    const val OP_SPAM = "spam"
    const val OP_UN_SPAM = "!spam"
    const val OP_TRASH = "trash"
    const val TYPE_CONVERSATION = "conversation"
    const val TYPE_MESSAGE = "message"
}
