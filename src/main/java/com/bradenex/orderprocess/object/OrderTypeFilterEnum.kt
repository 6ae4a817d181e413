/*
 * Maps each order-type filter option to a numeric-string key and display label.
 */
package com.bradenex.orderprocess.`object`

enum class OrderTypeFilterEnum(val mKey: String, val mName: String) {
    TAT_CA("0", "Tất cả"),
    XFAST_NOW("1", "XFAST NOW"),
    XFAST_2H("2", "XFAST 2H"),
    EXPRESS("3", "EXPRESS"),
    BBS("4", "BBS");
}
