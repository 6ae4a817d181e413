/*
 * Ties a game and a gift to a user, who must be given.
 */
package com.example.gchat.data.model

import com.bradenex.shopservice.data.model.campaign.Author

import com.example.gchat.data.remote.dto.GiftDTO

class Award(
    var id: Long? = null,
    var gameId: Long? = null,
    var game: Game1001? = null,
    var gift: GiftDTO? = null,
    var user: Author,
)
