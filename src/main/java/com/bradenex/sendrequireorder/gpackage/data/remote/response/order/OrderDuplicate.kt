/*
 * Gson model of a duplicate-order check: a phone number, a nullable duplicate flag and a nested
 * package.
 */
package com.bradenex.sendrequireorder.gpackage.data.remote.response.order

import com.google.gson.annotations.SerializedName

data class OrderDuplicate(
    @SerializedName("customer_tel")
    var customerTel: String? = null,

    @SerializedName("is_duplicate")
    var isDuplicate: Boolean? = null,

    @SerializedName("package")
    var packageDuplicate: PackageDuplicate? = PackageDuplicate()
)
