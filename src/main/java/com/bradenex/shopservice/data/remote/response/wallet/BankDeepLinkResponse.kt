/*
 * Wraps a list of bank deep links under the data key, next to the fields inherited from
 * CommonResponse.
 */
package com.bradenex.shopservice.data.remote.response.wallet

import com.bradenex.shopservice.data.model.wallet.BankDeepLink
import com.bradenex.shopservice.data.remote.response.CommonResponse
import com.google.gson.annotations.SerializedName

class BankDeepLinkResponse : CommonResponse() {
    @SerializedName("data")
    val data: List<BankDeepLink>? = null
}
