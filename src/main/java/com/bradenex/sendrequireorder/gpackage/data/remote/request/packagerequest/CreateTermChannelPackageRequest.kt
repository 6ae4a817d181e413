/*
 * Gson request body holding one package string and one channel id, both nullable, sent under JSON
 * keys "package" and "channel".
 */
package com.bradenex.sendrequireorder.gpackage.data.remote.request.packagerequest

import com.google.gson.annotations.SerializedName

data class CreateTermChannelPackageRequest(
    @SerializedName("package")
    val packages: String? = null,
    @SerializedName("channel")
    val chanelId: String? = null,
)
