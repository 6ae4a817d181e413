/*
 * Gson model of one nullable is_block flag, null when absent.
 */
package com.bradenex.sendrequireorder.gpackage.data.remote.response.delay

import com.google.gson.annotations.SerializedName

data class Express(
    @SerializedName("is_block")
    val isBlock: Boolean? = null

)
