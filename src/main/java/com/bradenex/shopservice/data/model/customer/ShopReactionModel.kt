package com.bradenex.shopservice.data.model.customer

/** One line of a customer's activity log: what happened, when, and who did it. */
class ShopReactionModel {
    var id: String = ""
    var type: String = ""
    var message: String = ""
    var time: String = ""
    var userName: String = ""
    var userAvatar: String = ""
    var images: List<String> = emptyList()
}
