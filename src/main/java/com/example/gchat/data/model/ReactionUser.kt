package com.example.gchat.data.model

import com.belmerel.fbreaction.ReactType
import com.bradenex.shopservice.data.model.campaign.Author

/** One person's reaction to a message or post. */
data class ReactionUser(
    var author: Author? = null,
    var id: String? = null,
    var type: ReactType? = null,
    var created: String? = null,
    var pid: String? = null
)
