/*
 * Holds one package record as JSON, with Gson binding each snake_case key to a property via its
 * SerializedName annotation.
 */
package com.bradenex.sendrequireorder.dto

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so Gson can use the generated no-arg constructor: absent keys keep
 * -1, empty text or an empty ticket list, while an explicit JSON null still gives null.
 */
data class PackageExternalDTO(

    @SerializedName("package_order") val packageOrder: Long? = -1,
    @SerializedName("text") val text: String? = "",
    @SerializedName("dynamic_text") val dynamicText: String? = "",
    @SerializedName("tickets") val tickets: List<TicketDTO>? = ArrayList(),
    @SerializedName("type") val type: String? = "",
    @SerializedName("delivery_date") val deliveryDate:String? = "",
    @SerializedName("delivery_shift") val deliveryShift:String? = "",
    @SerializedName("alias") val alias:String? = "",
    @SerializedName("task_id") val taskId: Int? = -1,
    @SerializedName("task_name") val taskName: String? = "",
    @SerializedName("package_status") val packageStatus: Int? = -1,
    @SerializedName("note") val note: String? = "",
    @SerializedName("action") val action: String? = "",
    @SerializedName("reason") val reason: String? = ""


)
