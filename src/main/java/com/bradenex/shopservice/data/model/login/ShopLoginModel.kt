/*
 * Holds a shop account's profile and status flags, with every property mutable and set after
 * construction.
 */
package com.bradenex.shopservice.data.model.login

class ShopLoginModel {
    var isActiveEmail = 0
    var isActiveTel = 0
    var changedPass = -1
    var code = ""
    var email = ""
    var id = ""
    var isB2C = -1
    var isPro = -1
    var marketplace = ""
    var name = ""
    var tel = ""
    var selfieUrl = ""
}
