/*
 * Gson-mapped order record. It repeats the customer's name, contact, address and flag fields, and
 * adds order status, batch result and draft fields. Every field is nullable.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.data.remote

import com.google.gson.annotations.SerializedName

class OrderLiveStreamDTO(
    @SerializedName("name")
    var name: String?,
    @SerializedName("channel")
    var channel: String?,
    @SerializedName("avatar")
    var avatar: String?,
    @SerializedName("phone")
    var phone: String?,
    @SerializedName("order")
    var order: String?,
    @SerializedName("updatedAt")
    var updatedAt: String?,
    @SerializedName("status")
    var status: String?,
    @SerializedName("batch_status")
    var batchStatus: String?,
    @SerializedName("batch_message")
    var batchMessage: String?,
    @SerializedName("note")
    var note: String?,
    @SerializedName("address")
    var address: AddressLiveStreamDTO?,
    @SerializedName("post_id")
    var post_id: String?,
    @SerializedName("last_time_comment")
    var last_time_comment: String?,
    @SerializedName("has_phone")
    var hasPhone: Boolean?,
    @SerializedName("has_address")
    var hasAddress: Boolean?,
    @SerializedName("shop_post_channel_id")
    var shopPostChannelId: String?,
    @SerializedName("status_text")
    var statusText: String?,
    @SerializedName("draft_id")
    var draftId: String?,
    @SerializedName("package")
    var mPackage: String?
)
