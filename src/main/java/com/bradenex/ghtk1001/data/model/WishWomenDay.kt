/*
 * Holds a wish message between two Author values, with every field nullable.
 */
package com.bradenex.ghtk1001.data.model

import com.bradenex.shopservice.data.model.campaign.Author

class WishWomenDay(
    val anonymous: String? = null, val author: Author? = null,
    val created: String? = null, val id: String? = null,
    val receiver: Author? = null, val text: String? = null) {

    /**
     * True only when anonymous is exactly "1"; null gives false.
     */
    fun isAnonymous() = anonymous == "1"
}
