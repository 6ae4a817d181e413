/*
 * Looks up users by phone number through the list view model's repository and picks one by account
 * type: iGHTK prefers a shop and falls back to a buyer, while Shop and MoShop prefer a buyer and
 * fall back to a shop.
 */
package com.bradenex.ghtk1001.data.viewmodel

import com.bradenex.shopservice.data.model.campaign.Author
import com.bradenex.ghtk1001.R

import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.Status

suspend fun PostListVM.searchUserFromPhoneNumber(
    phone: String?,
    onResult: (Author) -> Unit
) {
    // A null phone skips the lookup, so resource stays null and the not-found error follows.
    val resource = phone?.let { repo.getUserInfo(it) }
    val users = resource?.data as? List<Author>
    val user = if (resource?.status == Status.SUCCESS
        && !users.isNullOrEmpty()
    ) {
        // Other account types get null even when users were found.
        when {
            // nếu là iGHTK
            SharedPrefGChat.isIGHTK() -> {
                // tìm shop
                users.firstOrNull { it.userType == "shop" }
                    // không tìm thấy => tìm khách hàng
                    ?: users.firstOrNull { it.userType == "buyer" }
            }
            // nếu là Shop hoặc MOshop
            SharedPrefGChat.isMoShop() || SharedPrefGChat.isShopType() -> {
                // tìm khách hàng
                users.firstOrNull { it.userType == "buyer" }
                    // không tìm thấy => tìm shop
                    ?: users.firstOrNull { it.userType == "shop" }
            }
            else -> null
        }
    } else null
    // onResult is called only when a user was picked.
    if (user == null) showError(GchatApplicationContext.getInstance().applicationContext.getString(R.string.error_user_not_exist_ghtk))
    else onResult(user)
}
