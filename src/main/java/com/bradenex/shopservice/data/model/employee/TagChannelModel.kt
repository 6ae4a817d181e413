package com.bradenex.shopservice.data.model.employee

/** A tag on a customer's conversation. */
class TagChannelModel {
    var id: String? = null
    var name: String? = null
}
