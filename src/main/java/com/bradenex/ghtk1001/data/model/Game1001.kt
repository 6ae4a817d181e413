/*
 * Mutable holder for one game entry: a transaction id, display texts and images, and a description
 * object.
 */
package com.bradenex.ghtk1001.data.model

import com.example.gchat.data.remote.dto.GameDescDTO

class Game1001(
    var transactionId: String? = "",
    var background: String? = "",
    var gameHeader: String? = "",
    var giftDesc: String? = "",
    var gift: String? = "",
    var desc: GameDescDTO?
)
