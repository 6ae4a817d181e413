/*
 * One entry of an order's timeline: who acted, what they did, on which channel, with optional
 * metadata.
 */
package com.bradenex.shopservice.data.model.order

class TimelineOrderModel {
    var avatar: String? = null
    var createdUsername: String? = null
    var action: String? = null
    var channelId: String? = null
    var content: String? = null
    /** Seconds since the epoch. */
    var timestamp: Long? = null
    var metadata: TimelineMetadata? = null
}
