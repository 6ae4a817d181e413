/*
 * Maps a channel's color and report flags as nullable Booleans, so a key that is absent from the
 * JSON reads as null, not false.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.response.infochannelresponse

import com.google.gson.annotations.SerializedName

/**
 * The JSON key isSuperred maps to the property isSuperRed. Every other property, including
 * badReportPublic, uses its own name as its key.
 */
data class InfoColorChannelData(
    @SerializedName("isBadReport") var isBadReport: Boolean?,
    @SerializedName("isBlue") var isBlue: Boolean?,
    @SerializedName("isGoodReport") var isGoodReport: Boolean?,
    @SerializedName("isPurple") var isPurple: Boolean?,
    @SerializedName("isRed") var isRed: Boolean?,
    @SerializedName("isSuperred") var isSuperRed: Boolean?,
    @SerializedName("isYellow") var isYellow: Boolean?,
    @SerializedName("badReportPublic")var badReportPublic: Boolean?)
