/*
 * Carries one warning's is_block flag and block_message text; both stay null when the JSON omits
 * them.
 */
package com.bradenex.sendrequireorder.gpackage.data.remote.response.createpackage

import com.google.gson.annotations.SerializedName

data class WarningMessage(
    @SerializedName("is_block")
    var isBlock: Boolean? = null,
    @SerializedName("block_message")
    var blockMessage: String? = null
)
