/*
 * Describes one session's pickup place, shift and time, package counts and tickets, which Gson
 * parses from snake_case keys.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor that Gson calls. Absent keys
 * therefore keep these defaults, but an explicit JSON null still sets the field to null.
 */
data class SessionDetailsDTO(
    @SerializedName("cod_name") val codName: String? = "",
    @SerializedName("count_incurred_pkgs") val countIncurredPkgs: Int? = 0,
    @SerializedName("count_picked_pkgs") val countPickedPkgs: Int? = 0,
    @SerializedName("count_delay_pick_pkgs") val countDelayPickPkgs: Int? = 0,
    @SerializedName("pick_address") val pickAddress: String? = "",
    @SerializedName("session_alias") val sessionAlias: String? = "",
    @SerializedName("session_id") val sessionId: Int? = 0,
    @SerializedName("session_type") val sessionType: Int? = 0,
    @SerializedName("text") val text: String? = "",
    @SerializedName("type") val type: String? = "",
    @SerializedName("tickets") val tickets: List<TicketDTO>? = arrayListOf(),
    @SerializedName("pick_shift") val pickShift: String? = "",
    @SerializedName("pick_time") val pickTime: String? = "",
    )
