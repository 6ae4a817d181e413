/*
 * Builds a multi-line text summary of an Author, with one labelled line for each field that is
 * non-null and non-empty, in a fixed order.
 */
package com.bradenex.ghtk1001.data.model

import com.bradenex.shopservice.data.model.campaign.Author

fun Author.getInfoString(): String {
    val sb = mutableListOf<String>()
    if (!username.isNullOrEmpty()) {
        sb.add("Username: $username")
    }
    if (!phoneNumber.isNullOrEmpty()) {
        sb.add("SĐT: $phoneNumber")
    }
    if (!positionName.isNullOrEmpty()) {
        sb.add("Vị trí: $positionName")
    }
    if (!stationName.isNullOrEmpty()) {
        sb.add("Kho: $stationName")
    }
    if (!provinceName.isNullOrEmpty()) {
        sb.add("Tỉnh-Miền: $provinceName")
    }
    // If every field is null or empty, the result is an empty string.
    return sb.joinToString("\n")
}
