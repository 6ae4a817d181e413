/*
 * Share-link record carrying a channel id, QR code, URL, type, code, author and channel object,
 * all nullable and mutable.
 */
package com.example.gchat.data.model

import com.bradenex.shopservice.data.model.campaign.Author

import com.example.gchat.internalchat.internalchatmodels.Conversation

/**
 * The status field defaults to false rather than null, unlike every other field here.
 */
class ShareLink(
    var channelId: String? = null,
    var qrCode: String? = null,

    var status: Boolean? = false,

    var url: String? = null,

    var author: Author? = null,

    var type: String? = null,

    var code: String? = null,

    var channel: Conversation? = null,
)
