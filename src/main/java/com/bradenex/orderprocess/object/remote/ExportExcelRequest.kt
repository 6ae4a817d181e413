/*
 * Gson request body for an Excel export: each nullable property is written under the JSON key
 * named in its annotation, and Gson leaves null properties out by default.
 */
package com.bradenex.orderprocess.`object`.remote

import com.google.gson.annotations.SerializedName

class ExportExcelRequest {
    @SerializedName("chats")
    var chats: Int? = null
    @SerializedName("displayCols")
    var displayCols: List<String>? = null
    @SerializedName("emails")
    var emails: List<String>? = null
    @SerializedName("fromDate")
    var fromDate: String? = null
    @SerializedName("paymentKeys")
    var paymentKeys: List<String>? = null
    @SerializedName("toDate")
    var toDate: String? = null
}
