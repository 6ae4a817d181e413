package com.bradenex.shopservice.data.utils

/**
 * A token fit for logs and broadcasts: its start is kept and the rest replaced by "***", e.g.
 * "abcdefghijkl" becomes "abcdef***". Tokens of 6 characters or fewer are hidden entirely.
 */
fun String.toHideSuffixToken(): String {
    val keep = 6
    return if (length <= keep) "***" else substring(0, keep) + "***"
}
