/*
 * Collects the fields of an outgoing order request: a caller sets only the properties it needs,
 * and under Gson's default settings any left null are omitted from the JSON.
 */
package com.example.gchat.data.remote.dto.offerhr

import com.google.gson.annotations.SerializedName

class OfferHrRequest {
    @SerializedName("order_category")
    var category: String? = null

    @SerializedName("note")
    var note: String? = null

    @SerializedName("order_group")
    var orderGroup: String? = null

    @SerializedName("order_type_alias")
    var orderTypeAlias: String? = null

    @SerializedName("order_type_id")
    var orderTypeId: String? = null

    @SerializedName("profile_id")
    var profileId: String? = null

    /**
     * Sent as a plain string; no date format is checked here.
     */
    @SerializedName("resign_date")
    var resignDate: String? = null

    @SerializedName("resign_reason")
    var resignReason: String? = null

    @SerializedName("resign_type")
    var resignType: String? = null
}
