/*
 * Gson model of a customer phone and first address; a plain class, so instances compare by
 * identity.
 */
package com.bradenex.sendrequireorder.gpackage.data.remote.response.hidedata

import com.google.gson.annotations.SerializedName

class ViewPkg(
    @SerializedName("customer_tel")
    val customerTel: String? = null,
    @SerializedName("customer_first_address")
    val firstAddress : String? = null,
)
