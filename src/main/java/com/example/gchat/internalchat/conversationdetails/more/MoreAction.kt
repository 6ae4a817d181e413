package com.example.gchat.internalchat.conversationdetails.more

/** The actions of the chat's "more" panel (MoreFragment, ChatDetailBottomStub). */
enum class MoreAction {
    LOCATION,
    FILE,
    LINK,
    RECORD_AUDIO,
    RECORDE,
    CONTACT,
    APPOINTMENT,
    POLL,
    PRODUCT,
    POST,
    TAG,
    QUICK_ANSWER,
    ADD_ORDER,
    LIST_ORDER,
    ORDER_LIST,
    CHAT_SHOP_COD,
    CONTRACT,
    GGOLD,
    GOLD,
    PRICE_SERVICE
}
