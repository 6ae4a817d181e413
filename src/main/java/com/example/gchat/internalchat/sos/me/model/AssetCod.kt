package com.example.gchat.internalchat.sos.me.model

/** An asset a COD driver can report in an SOS, with how many of it are picked (amount of amountMax). */
class AssetCod {
    var id: String? = null
    var name: String? = null
    var avatar: String? = null
    var code: String? = null
    var amount: Int = 0
    var amountMax: Int = 1
    var isSelected: Boolean = false
}
