package com.example.gchat.internalchat.conversationdetails.sharelocation.model

/** Where a place in the location picker comes from: a search, a suggestion, the device, a live share. */
enum class StateLocationDetail {
    SEARCH, SUGGEST, CURRENT_LOCATION, LIVE
}
