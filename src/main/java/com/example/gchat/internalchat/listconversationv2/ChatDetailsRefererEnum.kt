/*
 * Marks whether chat details were opened from search or from the channel list.
 */
package com.example.gchat.internalchat.listconversationv2

enum class ChatDetailsRefererEnum(val value: String) {
    SEARCH("search"),
    LIST_CHANNEL("list")
}
