package com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto

/** A product a customer asked for in a livestream comment, with its quantity. */
class ProductInChannelLSDTO {
    var name: String? = ""
    var quantity: Int? = 0
}
