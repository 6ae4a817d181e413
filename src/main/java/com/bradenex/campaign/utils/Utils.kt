package com.bradenex.campaign.utils

import com.bradenex.shopservice.data.utils.unAccent

/**
 * Text helpers of the campaign screens.
 */
object Utils {
    /**
     * The text without its Vietnamese marks, for accent-insensitive search: "Hà Nội" gives "Ha Noi".
     */
    fun deAccent(text: String): String = unAccent(text)
}
