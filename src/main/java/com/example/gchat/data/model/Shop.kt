package com.example.gchat.data.model

/**
 * The shop of a product shown in a post: the fields of ShopDTO, which GMapper copies over by
 * name (and back).
 */
class Shop(
    var id: String? = null,
    var code: String? = null,
    var name: String? = null,
    var tel: String? = null,
    var website: String? = null,
    var lastAddress: String? = null,
    var avatar: String? = null
)
