/*
 * Gson model for one entry of a session's proPackageDrafts list.
 */
package com.bradenex.sendrequireorder.gpackage.data.remote.response.session

import com.google.gson.annotations.SerializedName

/**
 * Each field stays null when its JSON key is missing.
 */
data class ProPackageDrafts (

    @SerializedName("batch_status") var batchStatus: String? = null,
    @SerializedName("batch_message") var batchMessage: String? = null,
    @SerializedName("order") var order: String? = null,
    @SerializedName("alias") var alias: String? = null

)
