/*
 * Mutable team record where only id must be passed; the other fields default to null, and
 * isSelected defaults to false.
 */
package com.example.gchat.internalchat.internalchatmodels

import com.bradenex.shopservice.data.model.campaign.Author

class Team(
    var id: String?,
    var name: String? = null,
    var size: Int? = null,
    var author: Author? = null,
    var members: MutableList<UserDTO>? = null,
    var created: String? = null,
    var modified: String? = null,
    var isSelected: Boolean = false
)
