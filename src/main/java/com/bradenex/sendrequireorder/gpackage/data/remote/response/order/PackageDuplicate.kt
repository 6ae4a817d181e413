/*
 * Carries the id, order, customer_tel and draft_id keys of a JSON object into mutable fields, each
 * of which stays null when its key is absent.
 */
package com.bradenex.sendrequireorder.gpackage.data.remote.response.order

import com.google.gson.annotations.SerializedName

data class PackageDuplicate(
    @SerializedName("id")
    var id: String? = null,

    @SerializedName("order")
    var order: String? = null,

    @SerializedName("customer_tel")
    var customerTel: String? = null,

    @SerializedName("draft_id")
    var draftId: String? = null,
)
