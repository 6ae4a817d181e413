/*
 * Mutable staff record in which every field defaults to an empty string.
 */
package vn.obtenia.ghtk_pro.shop.domain.models

data class AccountStaff(
    var id: String = "",
    var username: String = "",
    var tel: String = "",
    var fullName: String = "",
    var password: String = "",
    var role: String = "",
)
