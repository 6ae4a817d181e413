/*
 * Holds a shop staff member's login result, with every property mutable and assigned after
 * construction.
 */
package com.bradenex.shopservice.data.model.login

class LoginModel {
    var shopCode = ""
    var shopId = ""
    var shopToken = ""
    var shopName = ""
    var email = ""
    /**
     * Numeric properties start at -1 rather than 0.
     */
    var staffId = -1
    var role = ""
    var shopStatusId = -1
    var shopType = -1
    var accessToken = ""
    var jwt = ""
    var session = ""
    var pass = ""
    var username = ""
    var shopData = ""
    var tel = ""
}
