package com.bradenex.internal.autocapture

/**
 * Front and back names differ so saving one never overwrites the other.
 */
object CardImage {
    // tên ảnh sẽ dùng for get/save ảnh card
    const val FRONT_CARD_IMAGE = "front_card.jpg"
    const val BACK_CARD_IMAGE = "back_card.jpg"
}
