/*
 * Describes one event read by Gson from JSON, nesting the address, author and participant list
 * classes.
 */
package com.bradenex.shopservice.data.remote.response.social.event

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so an absent or null key leaves null. Start, finish and created
 * times stay unparsed strings; ightkEventId is Any?, so Gson fills it with a Double, String,
 * Boolean, list or map by its JSON shape.
 */
data class EventDTO(
    @SerializedName("address")
    var address: EventAddressDTO?,
    @SerializedName("author")
    var author: EventAuthorDTO?,
    @SerializedName("can_edit")
    var canEdit: Boolean?,
    @SerializedName("created_at")
    var createdAt: String?,
    @SerializedName("finish")
    var finish: String?,
    @SerializedName("id")
    var id: Int?,
    @SerializedName("ightk_event_id")
    var ightkEventId: Any?,
    @SerializedName("is_owner")
    var isOwner: Boolean?,
    @SerializedName("is_canceled")
    var isCanceled: Boolean?,
    @SerializedName("last_id")
    var lastId: String?,
    @SerializedName("participants")
    var participants: List<EventParticipantDTO>?,
    @SerializedName("repeated_type")
    var repeatedType: String?,
    @SerializedName("start")
    var start: String?,
    @SerializedName("subject")
    var subject: String?,
    @SerializedName("event_type")
    var eventType: String?,
    @SerializedName("period")
    var period: Int?,
    @SerializedName("shop_accepted")
    var shopAccepted: Boolean?
)
