/*
 * Share-link data class with an Int status instead of ShareLink's Boolean, and no default values.
 */
package com.example.gchat.data.model

data class ShareLink1001(
    var channelId: String?,

    var qrCode: String?,

    var status: Int?,

    var type: String?,

    var url: String?,
)
