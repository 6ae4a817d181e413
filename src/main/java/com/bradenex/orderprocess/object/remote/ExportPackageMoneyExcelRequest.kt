/*
 * Gson request body for a package-money Excel export, filtered by a date range, keys, package
 * statuses and pick addresses, with chats and email recipients alongside.
 */
package com.bradenex.orderprocess.`object`.remote

import com.google.gson.annotations.SerializedName

class ExportPackageMoneyExcelRequest {
    @SerializedName("chats")
    var chats: Int? = null
    @SerializedName("emails")
    var emails: List<String>? = null
    @SerializedName("fromDate")
    var fromDate: String? = null
    @SerializedName("keys")
    var keys: List<String>? = null
    /**
     * Status ids travel as a list of strings even though the key name is singular.
     */
    @SerializedName("packageStatusId")
    var packageStatusId: List<String>? = null
    @SerializedName("pickAddressId")
    var pickAddressId: List<String>? = null
    @SerializedName("toDate")
    var toDate: String? = null
}
