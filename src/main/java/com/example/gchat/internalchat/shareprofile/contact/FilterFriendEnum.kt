/*
 * Lists friend-filter options, each with an id, label and string value.
 */
package com.example.gchat.internalchat.shareprofile.contact

enum class FilterFriendEnum(val id: Int, val filterName: String, val value: String = "0") {
    ALL(1, "Tất cả"),
    iGHTK(2, "iGHTK", "1")
}
