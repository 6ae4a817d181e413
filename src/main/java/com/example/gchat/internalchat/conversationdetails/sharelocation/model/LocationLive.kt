package com.example.gchat.internalchat.conversationdetails.sharelocation.model

/**
 * A live location being shared in a channel: the message that carries it, when it started and for
 * how many minutes it runs (LocationLiveService stops it after that; 15 when unknown).
 */
data class LocationLive(
    var messageId: String? = null,
    var channelId: String? = null,
    var timeCreated: String? = null,
    var duration: Int? = null
)
