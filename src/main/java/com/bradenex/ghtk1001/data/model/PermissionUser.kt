package com.bradenex.ghtk1001.data.model

import com.bradenex.shopservice.data.model.campaign.Author

/**
 * get permission of user
 */

fun Author.isFollow(): Boolean {
    // Only the exact string "1" means following; null or any other value does not.
    return follow == "1"
}
