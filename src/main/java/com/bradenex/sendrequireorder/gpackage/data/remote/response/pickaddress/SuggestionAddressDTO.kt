/*
 * Holds one address suggestion that Gson reads from JSON with capitalized keys. Every field,
 * including the ids and Level, is a nullable String, so any key missing from the response leaves
 * its field null.
 */
package com.bradenex.sendrequireorder.gpackage.data.remote.response.pickaddress

import com.google.gson.annotations.SerializedName

/**
 * Every field is a var, so callers can change a parsed suggestion in place.
 */
data class SuggestionAddressDTO(
    @SerializedName("FullName") var fullName: String?,
    @SerializedName("Name") var name: String?,
    @SerializedName("Province") var province: String?,
    @SerializedName("District") var district: String?,
    @SerializedName("Street") var street: String?,
    @SerializedName("Ward") var ward: String?,
    @SerializedName("ProvinceId") var provinceID: String?,
    @SerializedName("DistrictId") var districtID: String?,
    @SerializedName("StreetId") var streetID: String?,
    @SerializedName("WardId") var wardID: String?,
    @SerializedName("Level") var level: String?,
    @SerializedName("Type") var type: String?,
    @SerializedName("AddressId") var addressID: String?
)
