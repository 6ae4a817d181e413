/*
 * Holds the JSON reply to a package-creation request as Gson reads it; any key missing from the
 * JSON leaves its field null.
 */
package com.bradenex.sendrequireorder.gpackage.data.remote.response.createpackage

import com.google.gson.annotations.SerializedName

/**
 * Each entry in the warning list maps string keys to a WarningMessage.
 */
data class CreatePackageMoShopResponse(
    @SerializedName("session_id")
    var sessionId: String? = null,
    @SerializedName("session_id_v2")
    var sessionIdV2: String? = null,
    @SerializedName("warning_message")
    var warningMessage: List<HashMap<String, WarningMessage>>? = null
)
