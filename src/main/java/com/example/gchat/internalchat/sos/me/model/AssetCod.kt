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

    /** One fewer, not below zero; returns the new amount. */
    fun decreaseAmount(): Int {
        if (amount > 0) amount--
        return amount
    }

    /** One more, not above amountMax; returns the new amount. */
    fun increaseAmount(): Int {
        if (amount < amountMax) amount++
        return amount
    }
}
