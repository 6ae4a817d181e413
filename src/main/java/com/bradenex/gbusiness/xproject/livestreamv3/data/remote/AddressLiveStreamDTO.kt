/*
 * Gson-mapped address block nested in the customer and order payloads. Every field is nullable, so
 * any key missing from the JSON becomes null instead of failing.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.data.remote

import com.google.gson.annotations.SerializedName

class AddressLiveStreamDTO(
    @SerializedName("validAddress")
    var validAddress: Boolean?,
    @SerializedName("province")
    var province: String?,
    @SerializedName("first_address")
    var firstAddress: String?,
    @SerializedName("district")
    var district: String?,
    @SerializedName("hamlet")
    var hamlet: String?,
    @SerializedName("specific")
    var specific: String?,
    @SerializedName("ward")
    var ward: String?,
    @SerializedName("street")
    var street: String?
)
