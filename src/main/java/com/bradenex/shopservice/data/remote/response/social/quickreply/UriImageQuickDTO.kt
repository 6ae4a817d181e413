package com.bradenex.shopservice.data.remote.response.social.quickreply

/** An image picked on the device for a quick reply, before it is uploaded. */
data class UriImageQuickDTO(
    val uri: String? = null
)
