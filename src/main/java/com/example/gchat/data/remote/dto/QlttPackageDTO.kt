/*
 * Pairs a package id with its alias, each defaulting to empty when its key is absent.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

data class QlttPackageDTO(
    @SerializedName("package_id")
    val packageId: String? = "",
    @SerializedName("package_alias")
    val packageAlias: String? = ""
)
