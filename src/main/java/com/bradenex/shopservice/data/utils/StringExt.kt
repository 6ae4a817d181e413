package com.bradenex.shopservice.data.utils

/**
 * Money with '.' grouping, as StringUtils.formatMoney writes it: 1500000 gives "1.500.000".
 */
fun Long.formatMoney(): String = StringUtils.formatMoney(this)

/**
 * Vietnamese text without its marks, for searching: "Đặng Hà" gives "Dang Ha". đ and Đ become d
 * and D first, since they have no decomposition.
 */
fun unAccent(text: String): String =
    FormatFactory.getNormalizeString(text.replace('đ', 'd').replace('Đ', 'D'))

/** An address that Android's email pattern accepts; null and blank are not. */
fun String?.isValidEmail(): Boolean = com.bradenex.ui.Utils.Utils.isValidEmail(this)
