/*
 * Same five options and labels as OrderTypeFilterEnum, in the same order, but keyed by lowercase
 * text codes.
 */
package com.bradenex.orderprocess.`object`

enum class OrderTypeMPFilterEnum(val mKey: String, val mName: String) {
    TAT_CA("all", "Tất cả"),
    XFAST_NOW("xfast", "XFAST NOW"),
    XFAST_2H("xfast_2h", "XFAST 2H"),
    EXPRESS("standard", "EXPRESS"),
    BBS("bbs", "BBS");
}
