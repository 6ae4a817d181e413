/*
 * Gson parses the package object into PackageDetailDTO and the properties array into a PropertyDto
 * list, and missing keys yield null.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

data class TrackingPackageDTO(
    @SerializedName("package")
    val packageDTO: PackageDetailDTO?,
    @SerializedName("properties")
    val properties: List<PropertyDto>?,
)
