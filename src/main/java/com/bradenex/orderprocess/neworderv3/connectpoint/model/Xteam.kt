/*
 * Gson target for a team member, whose toModel copies it into CheckConnectPointModel.Xteam.
 */
package com.bradenex.orderprocess.neworderv3.connectpoint.model

import com.google.gson.annotations.SerializedName

data class Xteam(
        @SerializedName("image_profile") val imageProfile: String? = null,
        @SerializedName("alias") val alias: String? = null,
        @SerializedName("full_name") val fullname: String? = null,
        @SerializedName("ghtk_id") val ghtkId: Int? = null,
        @SerializedName("username") val username: String? = null
) {
    /**
     * Each null becomes an empty string, or 0 for ghtkId, so none of the five copied fields is
     * null.
     */
    fun toModel(): CheckConnectPointModel.Xteam {
        return CheckConnectPointModel.Xteam().apply {
            // The this@Xteam label is needed because the model has properties with the same names.
            imageProfile = this@Xteam.imageProfile ?: ""
            alias = this@Xteam.alias ?: ""
            fullname = this@Xteam.fullname ?: ""
            ghtkId = this@Xteam.ghtkId ?: 0
            username = this@Xteam.username ?: ""
        }
    }
}
