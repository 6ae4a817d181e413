/*
 * Gson model of the detail's setting object, holding only the nullable auto_detect_product flag.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.response.detail

import com.google.gson.annotations.SerializedName

data class SettingLiveStreamData(
    @SerializedName("auto_detect_product")
    var autoDetectProduct: Boolean?,
)
