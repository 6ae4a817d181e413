/*
 * Provides string helpers for display and link handling: accent stripping, first-letter
 * capitalization, HTML rendering and detection, and case-sensitive prefix tests for tel, intent,
 * mailto and http links.
 */
package com.bradenex.internal.gnetwork.ext

import android.text.Spannable

import androidx.core.text.HtmlCompat

import java.text.Normalizer
import java.util.regex.Pattern

fun String.getNormalizeString(): String {
    // NFD splits an accented letter into its base letter and combining marks. Removing every
    // non-ASCII character then keeps the base, so "é" becomes "e". Letters without a
    // decomposition, such as "đ", are dropped entirely.
    return Normalizer.normalize(this, Normalizer.Form.NFD)
        .replace("[^\\p{ASCII}]".toRegex(), "")
}

fun String.capitalizeStr(): String {
    if (isEmpty()) return ""

    val firstChar = this[0]
    return if (firstChar.isUpperCase()) {
        this
    } else {
        // Only the first character changes, so "abc" becomes "Abc" and "aBC" becomes "ABC".
        firstChar.uppercaseChar() + substring(1)
    }
}


fun String.toHtml(): Spannable {
    return  HtmlCompat.fromHtml(
        this,
        HtmlCompat.FROM_HTML_MODE_COMPACT
    ) as Spannable
}
private fun containsHtmlText(sequence: CharSequence): Boolean {
    val pattern = Pattern.compile(HTML_TEXT_REGEX)
    val matcher = pattern.matcher(sequence)
    return matcher.find()
}
fun String.isPhoneUri(): Boolean {
    return this.startsWith(PHONE_URI_SCHEME)
}

fun String.isIntentUri(): Boolean {
    return this.startsWith(INTENT_URI_SCHEME)
}

fun String.isEmailUri(): Boolean {
    return this.startsWith(EMAIL_URI_SCHEME)
}
fun String.isHtmlText(): Boolean {
    return containsHtmlText(this)
}
fun String.isHttpLink(): Boolean {
    return this.startsWith(HTTP_LINK_PREFIX)
}

const val PHONE_URI_SCHEME = "tel:"
const val INTENT_URI_SCHEME = "intent://"
const val EMAIL_URI_SCHEME = "mailto:"
/**
 * This prefix also matches "https" links.
 */
const val HTTP_LINK_PREFIX = "http"
/**
 * The pattern matches "<", then any run of quoted strings or characters other than quotes and ">",
 * then ">". So "<b>" counts as HTML, while "a < b" does not.
 */
const val HTML_TEXT_REGEX =
    "<(\"[^\"]*\"|'[^']*'|[^'\">])*>"
