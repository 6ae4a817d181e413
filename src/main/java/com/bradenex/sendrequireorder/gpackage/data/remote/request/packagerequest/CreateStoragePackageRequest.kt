/*
 * Gson request body with a nullable list of package strings and a version that defaults to 1.
 */
package com.bradenex.sendrequireorder.gpackage.data.remote.request.packagerequest

import com.google.gson.annotations.SerializedName

data class CreateStoragePackageRequest(
    @SerializedName("packages")
    val packages: List<String>? = null,
    @SerializedName("version")
    val version: Int = 1
)
