/*
 * Mutable Gson request body for a support report holding a channel, a printer name, an issue list,
 * a text and image ids, all non-null by default.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.model

import com.google.gson.annotations.SerializedName

class SendSupportIssuesRequest {
    @SerializedName("channel")
    var channel: String = ""

    @SerializedName("printer_name")
    var printerName: String = ""

    @SerializedName("issues")
    var issues: ArrayList<String> = arrayListOf()

    @SerializedName("description_text")
    var descriptionText: String = ""

    @SerializedName("description_image_ids")
    var descriptionImageIds: ArrayList<String> = arrayListOf()
}
