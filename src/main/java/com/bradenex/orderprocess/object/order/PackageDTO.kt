/*
 * Wraps the JSON object found under the capitalised "Package" key.
 */
package com.bradenex.orderprocess.`object`.order

import com.google.gson.annotations.SerializedName

data class PackageDTO (
    @SerializedName("Package")
    val detailPackageDTO: DetailPackageDTO? = null
)
