/*
 * Carries a key id and a session id under snake_case Gson names; both default to null.
 */
package com.bradenex.sendrequireorder.createbbs.model

import com.google.gson.annotations.SerializedName

data class SessionSubmitRaw(
    @SerializedName("key_id")
    var keyId: String? = null,

    @SerializedName("session_id")
    var sessionId: Int? = null
) {

}
