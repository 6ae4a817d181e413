package com.example.gchat.internalchat.internalchatmodels

/** A tapped part of a message's text: its value (url, phone, mention...) and its kind. */
data class SpecialContent @JvmOverloads constructor(
    var value: String = "",
    var type: String = "LINK"
)
