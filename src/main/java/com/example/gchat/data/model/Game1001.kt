/*
 * Carries a game's transaction id, display texts and description; desc has no default, so callers
 * must pass it.
 */
package com.example.gchat.data.model

import com.example.gchat.data.remote.dto.GameDescDTO

class Game1001(
    var transactionId : String? = "",
    var background : String? = "",
    var gameHeader: String? = "",
    var giftDesc : String? = "",
    var gift:String? = "",
    var desc : GameDescDTO?
) {}
