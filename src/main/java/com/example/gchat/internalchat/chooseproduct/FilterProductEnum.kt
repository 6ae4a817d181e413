/*
 * Product sort options, each pairing a numeric id, a display label and a request key string.
 */
package com.example.gchat.internalchat.chooseproduct

enum class FilterProductEnum(val id: Int, val filterName: String, val key: String = "") {
    NEWEST(1, "Mới nhất", "DEFAULT"),
    MOST_SALE(2, "Bán chạy", "SELL_A_LOT"),
    FAVOURITE(3, "Yêu thích", "FAVORITE"),
    MOST_VIEW(4, "Xem nhiều", "VIEW")
}
