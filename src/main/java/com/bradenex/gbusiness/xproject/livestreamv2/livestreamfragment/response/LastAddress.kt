/*
 * Holds an address split into province, district, ward and hamlet plus a first-address line, each
 * nullable and read by Gson from its annotated key.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.response

import com.google.gson.annotations.SerializedName

data class LastAddress (
    @SerializedName("province")
    var province: String?,

    @SerializedName("first_address")
    var firstAddress: String?,

    @SerializedName("district")
    var district: String?,

    @SerializedName("ward")
    var ward: String?,

    @SerializedName("hamlet")
    var hamlet: String?
)
