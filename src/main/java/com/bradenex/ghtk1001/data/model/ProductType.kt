/*
 * Product categories, each carrying a display label in value.
 */
package com.bradenex.ghtk1001.data.model

enum class ProductType(val value: String) {
    POPULAR("Phổ biến"),
    FAVORITE("Yêu thích"),
    SELL_A_LOT("Top mua");
}
