/*
 * Pairs a package id with a shelf name; both default to empty strings.
 */
package com.bradenex.orderprocess.`object`

data class ShelfPackageInfo (
    var packageId: String = "",
    var shelfName: String = ""
)
