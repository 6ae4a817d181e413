/*
 * Builds a color-lookup request for a phone number and returns the repository's Result unchanged.
 * The request fields depend on SharedPrefGChat.isMoShop().
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import com.bradenex.orderprocess.common.PhoneUtils
import com.bradenex.sendrequireorder.gpackage.data.model.ColorModel

import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.pref.SharedPrefGChat

internal class GetColorByPhoneFlow(
    private val phone: String?,
    private val viewModel: CreatePackageViewModel
) {
    suspend fun invoke(): Result<ColorModel> {
        // A null or empty phone fails at once, before the repository is called.
        if (phone.isNullOrEmpty()) {
            val throwable = Throwable()
            return Result.failure(throwable)
        }
        val gPackageRepository = viewModel.repository
        // The isMoShop branch sends the raw phone with a fixed source value. The other branch
        // sends a one-element list holding the phone after PhoneUtils.getValidPhoneNumber, plus a
        // limit of 10.
        val requestParam = if (SharedPrefGChat.isMoShop()) {
            RequestParam().apply {
                addParam("phone", phone)
                addParam("source", "TAO_DON")
            }
        } else {
            RequestParam().apply {
                addParam("customer_tels", arrayListOf(PhoneUtils.getValidPhoneNumber(phone)))
                addParam("limit", 10)
            }
        }

        return gPackageRepository.getColor(requestParam)
    }

}
