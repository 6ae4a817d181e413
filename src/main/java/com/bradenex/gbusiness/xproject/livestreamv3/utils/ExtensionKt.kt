/*
 * Small helpers for lists, livestream addresses and underscore-separated channel strings.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.utils

import com.bradenex.gbusiness.xproject.livestreamv3.data.remote.AddressLiveStreamDTO

/**
 * Only the end index is clamped. For example, size 3 with (0, 10) returns items 0 to 2. A negative
 * fromIndex, or one past the clamped end, still throws from subList.
 */
fun <T>List<T>.safeSubList(fromIndex: Int, toIndex: Int): List<T> {
    return subList(fromIndex, toIndex.coerceAtMost(size))
}

/**
 * Joins the non-blank parts with ", ". For example, firstAddress "12 A", hamlet "Khác", specific
 * "B", ward "C" and province "D" give "12 A, B, C, D".
 */
fun AddressLiveStreamDTO.getDisplayAddress(): String {
    val builder = StringBuilder()
    if (!firstAddress.isNullOrBlank()){
        builder.append(firstAddress)
    }
    // "Khác" ("other") is a placeholder value and is not shown
    if (!hamlet.isNullOrBlank() && hamlet != "Khác") {
        if (builder.isNotBlank()) builder.append(", ")
        builder.append(hamlet)
    } else {
        if (!specific.isNullOrBlank() && specific != "Khác") {
            if (builder.isNotBlank()) builder.append(", ")
            builder.append(specific)
        }
    }

    // Street takes precedence over ward
    val wardOrStreet = if (!street.isNullOrBlank()) street else ward
    if (!wardOrStreet.isNullOrBlank()) {
        if (builder.isNotBlank()) builder.append(", ")
        builder.append(wardOrStreet)
    }

    if (!district.isNullOrBlank()) {
        if (builder.isNotBlank()) builder.append(", ")
        builder.append(district)
    }
    if (!province.isNullOrBlank()) {
        if (builder.isNotBlank()) builder.append(", ")
        builder.append(province)
    }
    return builder.toString()
}

fun String?.getNewChannel(): Array<String> {
    // Null, blank or underscore-free input returns an empty array, not a one-element array. "a_b"
    // gives [a, b].
    if (this.isNullOrBlank() || !this.contains("_")) return emptyArray()
    val splits = this.split("_")
    return splits.toTypedArray()
}
