/*
 * Data class for one SMS entry; all four fields are required and mutable.
 */
package com.example.gchat.internalchat.internalchatmodels

data class SMSModel(
    var pkgOrder: Int,
    var tel: String,
    var message: String,
    var createAt: String,
)
