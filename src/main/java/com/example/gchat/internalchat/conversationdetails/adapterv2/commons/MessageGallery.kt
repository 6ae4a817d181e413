package com.example.gchat.internalchat.conversationdetails.adapterv2.commons

import com.example.gchat.internalchat.channeldetails.dto.GalleryDTO

/**
 * One tile of a message's media grid: type 0 an image, 1 a video, any other the "+count" tile
 * that stands for the media not shown.
 */
data class MessageGallery(
    var type: Int = 0,
    var gallery: GalleryDTO? = null,
    var count: Int = 0
)
