/*
 * Gson maps the batch_id JSON key here, and a missing key leaves null.
 */
package com.bradenex.sendrequireorder.gpackage.data.remote.response.xfast

import com.google.gson.annotations.SerializedName

data class BatchData(
    @SerializedName("batch_id") val batchId: String? = null
)
