/*
 * Holds an optional Author together with an integer count that defaults to zero.
 */
package com.example.gchat.internalchat.conversationdetails.adapterv2.commons

import com.bradenex.shopservice.data.model.campaign.Author

class AvatarMore {
    var user: Author? = null
    var more: Int = 0
}
