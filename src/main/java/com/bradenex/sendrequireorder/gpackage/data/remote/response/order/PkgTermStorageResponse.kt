/*
 * Parses a "packages" list of strings and an integer "version", both of which stay null when
 * absent.
 */
package com.bradenex.sendrequireorder.gpackage.data.remote.response.order

import com.google.gson.annotations.SerializedName

data class PkgTermStorageResponse(
    @SerializedName("packages")
    val pkg: List<String>?=null,
    @SerializedName("version")
    val version: Int? =null,
)
