/*
 * Stores address parts read by Gson and joins them into one display line through two extension
 * functions. Both append the non-blank parts from the most specific to the province, with a comma
 * between parts. They differ only in that the first passes the leading address through
 * Utils.getAddressMask.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto

import com.bradenex.gbusiness.utils.Utils
import com.google.gson.annotations.SerializedName

class LastAddressDTO {
    @SerializedName("first_address")
    var firstAddress: String = ""

    @SerializedName("specific")
    var specific: String = ""

    @SerializedName("province")
    var province: String = ""

    @SerializedName("district")
    var district: String = ""

    @SerializedName("ward")
    var ward: String = ""

    @SerializedName("hamlet")
    var hamlet: String = ""
}

/**
 * The order is the masked firstAddress, then hamlet (or specific only when hamlet is blank), then
 * ward, district and province. For example, a blank firstAddress and hamlet with specific "12
 * Main", ward "W1" and province "P" gives "12 Main, W1, P".
 */
fun LastAddressDTO.getDisplayAddress(): String {
    val stringBuilder = StringBuilder()

    if (firstAddress.isNotBlank()) {
        stringBuilder.append(Utils.getAddressMask(firstAddress))
    }

    // When hamlet is set it takes precedence, and specific is dropped even if it is non-blank.
    if (hamlet.isNotBlank()) {
        // The separator goes in only when something precedes it, so the result never starts with a
        // comma, and an all-blank address gives an empty string.
        if (stringBuilder.isNotBlank()) {
            stringBuilder.append(", ")
        }
        stringBuilder.append(hamlet)
    } else if (specific.isNotBlank()) {
        if (stringBuilder.isNotBlank()) {
            stringBuilder.append(", ")
        }
        stringBuilder.append(specific)
    }

    if (ward.isNotBlank()) {
        if (stringBuilder.isNotBlank()) {
            stringBuilder.append(", ")
        }
        stringBuilder.append(ward)
    }

    if (district.isNotBlank()) {
        if (stringBuilder.isNotBlank()) {
            stringBuilder.append(", ")
        }
        stringBuilder.append(district)
    }

    if (province.isNotBlank()) {
        if (stringBuilder.isNotBlank()) {
            stringBuilder.append(", ")
        }
        stringBuilder.append(province)
    }

    return stringBuilder.toString()
}

/**
 * Uses the same order and separators as getDisplayAddress, but appends firstAddress as stored,
 * without the mask.
 */
fun LastAddressDTO.getDisplayAddress2(): String {
    val stringBuilder = StringBuilder()

    if (firstAddress.isNotBlank()) {
        stringBuilder.append(firstAddress)
    }

    if (hamlet.isNotBlank()) {
        if (stringBuilder.isNotBlank()) {
            stringBuilder.append(", ")
        }
        stringBuilder.append(hamlet)
    } else if (specific.isNotBlank()) {
        if (stringBuilder.isNotBlank()) {
            stringBuilder.append(", ")
        }
        stringBuilder.append(specific)
    }

    if (ward.isNotBlank()) {
        if (stringBuilder.isNotBlank()) {
            stringBuilder.append(", ")
        }
        stringBuilder.append(ward)
    }

    if (district.isNotBlank()) {
        if (stringBuilder.isNotBlank()) {
            stringBuilder.append(", ")
        }
        stringBuilder.append(district)
    }

    if (province.isNotBlank()) {
        if (stringBuilder.isNotBlank()) {
            stringBuilder.append(", ")
        }
        stringBuilder.append(province)
    }

    return stringBuilder.toString()
}
