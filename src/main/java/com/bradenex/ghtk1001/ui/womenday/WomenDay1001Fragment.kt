/*
 * Returns the author's full name, or an empty string when it is null.
 */
package com.bradenex.ghtk1001.ui.womenday

import com.bradenex.shopservice.data.model.campaign.Author

fun Author.buildNameWomenDay(): String {
    return StringBuilder(this.fullname ?: "").toString()
}
