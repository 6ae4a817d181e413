/*
 * Holds one shop's marketplace login record in mutable fields; statusId and shopType start at -1,
 * while changed_pass and parentOrder start at 0.
 */
package com.bradenex.shopservice.data.model.loginmkp

class LoginShopMkpModel {
    var changed_pass: Int = 0
    var parentOrder: Int = 0
    var id: String = ""
    var shopCode: String = ""
    var statusId: Int = -1
    var shopType: Int = -1
    var accessToken: String = ""
    var accessKey: String = ""
    var marketplace: String = ""
    var pass: String = ""
    var username: String = ""
    var shopName: String = ""
    var email: String = ""
    var tel: String = ""
}
