/*
 * Gson reads an address map of strings and string-keyed ReportDTO lists; either may be null.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

data class SocialCustomerDTO(
    @SerializedName("address") val address: Map<String, String>?,
    @SerializedName("report") val report: Map<String, List<ReportDTO>>?
)
