/*
 * Holds one Gson-parsed address entry, which may be linked to a UserNormal.
 */
package com.example.gchat.internalchat.emaillist.model

import com.google.gson.annotations.SerializedName

data class Receiver(
    @SerializedName("a") val a: String?,
    @SerializedName("d") val d: String?,
    @SerializedName("t") val t: String?,
    @SerializedName("p") val p: String?,
    @SerializedName("user") val user: UserNormal? = null
) {
    /**
     * Removes all angle brackets from a, so "<abc>" becomes "abc"; a null a gives null.
     */
    fun getEmail() = a?.replace("<", "")?.replace(">", "")
}
