/*
 * Holds a marketplace account's username, last-login text and changed_pass flag.
 */
package com.bradenex.shopservice.data.model.loginmkp

class ShopMkpInfoModel {
    var changed_pass: Int = 0
    var last_logged_in: String = ""
    var username: String = ""
    var marketplace: String = ""
}
