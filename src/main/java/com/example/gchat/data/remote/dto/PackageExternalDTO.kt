/*
 * Describes one package as exchanged with a remote service: Gson maps each snake_case JSON key,
 * such as package_order or task_id, to a camelCase property, and nested tickets parse as a list of
 * TicketDTO.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor; Gson can use it,
 * leaving -1, empty text or an empty list when a key is absent, while an explicit JSON null still
 * yields null.
 */
data class PackageExternalDTO(
    @SerializedName("package_order")
    val packageOrder: Long? = -1,
    @SerializedName("text")
    val text: String? = "",
    @SerializedName("dynamic_text")
    val dynamicText: String? = "",
    @SerializedName("tickets")
    val tickets: List<TicketDTO>? = arrayListOf(),
    @SerializedName("type")
    val type: String? = "",
    @SerializedName("delivery_date")
    val deliveryDate: String? = "",
    @SerializedName("delivery_shift")
    val deliveryShift: String? = "",
    @SerializedName("alias")
    val alias: String? = "",
    @SerializedName("task_id")
    val taskId: Int? = -1,
    @SerializedName("task_name")
    val taskName: String? = "",
    @SerializedName("package_status")
    val packageStatus: Int? = -1,
    @SerializedName("note")
    val note: String? = "",
    @SerializedName("action")
    val action: String? = "",
    @SerializedName("reason")
    val reason: String? = "",
)
