/*
 * Holds a contract file given as a string under bytes, together with its fileName.
 */
package com.bradenex.shopservice.data.remote.response.wallet

import com.google.gson.annotations.SerializedName

class ContractDTO {
    @SerializedName("bytes")
    val bytes: String? = null

    @SerializedName("fileName")
    val fileName: String? = null
}
