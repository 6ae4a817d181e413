package com.bradenex.shopservice.data.model.manageshop

/** A shop account the user can switch to. */
class ShopAccountModel {
    var avatar: String? = null
    var email: String? = null
    var name: String? = null
    var order: Int? = null
}
