/*
 * Gson-mapped address made of an id and two address parts.
 */
package com.bradenex.orderprocess.neworderv3.response.policy

import com.google.gson.annotations.SerializedName

data class ReceiveMoneyAddress(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("first_address")
    var firstAddress: String? = null,
    @SerializedName("last_address")
    var lastAddress: String? = null,
){
    /**
     * Rebuilt on each read; a null part prints as "null", so a first part "A" with a null last
     * part gives "A, null".
     */
    val address get() = "$firstAddress, $lastAddress"
}
