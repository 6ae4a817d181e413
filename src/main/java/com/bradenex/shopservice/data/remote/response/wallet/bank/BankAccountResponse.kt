/*
 * Response whose data key carries a list of BankAccountModel items, added to the inherited
 * CommonResponse fields.
 */
package com.bradenex.shopservice.data.remote.response.wallet.bank

import com.bradenex.shopservice.data.model.wallet.bank.BankAccountModel
import com.bradenex.shopservice.data.remote.response.CommonResponse
import com.google.gson.annotations.SerializedName

class BankAccountResponse : CommonResponse() {
    @SerializedName("data")
    val data: List<BankAccountModel>? = null
}
