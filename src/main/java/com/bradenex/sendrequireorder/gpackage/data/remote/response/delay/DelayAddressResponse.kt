/*
 * Gson target holding an optional delay address and block address, each left null when its key is
 * missing.
 */
package com.bradenex.sendrequireorder.gpackage.data.remote.response.delay

import com.google.gson.annotations.SerializedName

data class DelayAddressResponse(
    @SerializedName("delayAddress")
    val delayAddress: DelayAddress? = null,
    @SerializedName("blockAddress")
    val blockAddress: BlockAddress? = null,
)
