/*
 * Formats integers as dot-grouped money or workday-count strings.
 */
@file:JvmName("CategoryDonateKt")

package com.example.gchat.data.model.donate

import java.text.DecimalFormat

fun Int.formatVnd(): String {
    val formatter = DecimalFormat("#,###đ")
    // Under a comma-grouping locale 1500000 becomes "1,500,000đ", then "1.500.000đ".
    return formatter.format(this).replace(",", ".")
}

fun Int.formatWorkDay(): String {
    val formatter = DecimalFormat("#,### ngày lương")
    return formatter.format(this).replace(",", ".")
}
