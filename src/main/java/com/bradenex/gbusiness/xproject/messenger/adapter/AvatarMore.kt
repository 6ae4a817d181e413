/*
 * Mutable holder pairing a nullable Author with an Int count, defaulting to zero.
 */
package com.bradenex.gbusiness.xproject.messenger.adapter

import com.bradenex.shopservice.data.model.campaign.Author

class AvatarMore {
    var user: Author? = null
    var more: Int = 0
}
