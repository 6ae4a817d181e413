package com.bradenex.shopservice.data.model.campaign

/** What kind of message a gallery item is sent as. */
enum class TypeMessage {
    TEXT, IMAGE, VIDEO, PRODUCT
}
