/*
 * Customer id, name and address mapped by Gson from same-named JSON keys; any missing key leaves
 * null.
 */
package com.bradenex.orderprocess.fragment.ordermarketplace.`object`

import com.google.gson.annotations.SerializedName

data class CustomerMp(
    @SerializedName("id") var id: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("address") var address: String? = null,
)
