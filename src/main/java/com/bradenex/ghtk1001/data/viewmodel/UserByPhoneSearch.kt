/*
 * Looks up users by phone number through the view model's repository, picks one author by the
 * app's user-type preference, and either passes it to the callback or shows a not-exist error.
 */
package com.bradenex.ghtk1001.data.viewmodel

import com.bradenex.shopservice.data.model.campaign.Author
import com.bradenex.ghtk1001.R
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.Status

internal class UserByPhoneSearch(
    private val phone: String?,
    private val vm: PostDetailVM,
    private val onResult: (author: Author) -> Unit
) {
    suspend operator fun invoke() {
        // A null phone skips the lookup, so userId stays null and the error path runs.
        val responseInfo = phone?.let {
            vm.repoPostList.getUserInfo(it)
        }
        val listUser = responseInfo?.data
        var userId: Author? = null
        if (responseInfo?.status == Status.SUCCESS && listUser?.isNotEmpty() == true) {
            userId = when {
                // Prefers a shop account, falling back to a buyer; the MoShop or shop-type branch
                // reverses this order, and any other app type finds nothing.
                SharedPrefGChat.isIGHTK() -> listUser.firstOrNull { element -> element.userType == "shop" } ?: listUser.firstOrNull { element -> element.userType == "buyer" }
                SharedPrefGChat.isMoShop() || SharedPrefGChat.isShopType() -> listUser.firstOrNull { element -> element.userType == "buyer" } ?: listUser.firstOrNull { element -> element.userType == "shop" }
                else -> null
            }
        }

        if (userId == null) {
            vm.showError(GchatApplicationContext.getInstance().applicationContext.getString(R.string.error_user_not_exist_ghtk))
        } else {
            onResult.invoke(userId)
        }
    }
}
