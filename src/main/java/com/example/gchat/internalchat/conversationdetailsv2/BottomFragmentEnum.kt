package com.example.gchat.internalchat.conversationdetailsv2

/**
 * The panels that open under the chat input (BottomContainerFragment keeps one fragment each).
 */
enum class BottomFragmentEnum {
    GALLERY,
    GALLERY_MOSHOP,
    STICKER,
    QUICK_ANSWER,
    SHARE_LOCATION,
    SHARE_CONTACT,
    APPOINTMENT,
    POLL,
    POST,
    PRODUCT,
    LIST_ORDER,
    ASSIGN_TAG,
    MANAGE_TAG
}
