package com.example.gchat.data.model

/** A sticker category (tab of the sticker picker); isSelected marks the open tab. */
data class CategorySticker(
    var id: String? = null,
    var name: String? = null,
    var avatar: String? = null,
    var type: String? = null
) {
    var isSelected: Boolean = false
}
