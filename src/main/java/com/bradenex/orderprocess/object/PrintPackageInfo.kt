/*
 * Plain holder of package id, shelf name and region type, all empty by default.
 */
package com.bradenex.orderprocess.`object`

data class PrintPackageInfo(
    var packageId: String = "",
    var shelfName: String = "",
    var regionType: String = ""
)
