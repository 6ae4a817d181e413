package com.bradenex.shopservice.data.remote.response.wallet.user

import com.bradenex.shopservice.data.remote.response.manageshop.Shop
import com.google.gson.annotations.SerializedName

/** The shop's profile, with the bank account it is paid to. */
class ShopInfoDTO {
    @SerializedName("shop")
    val shop: Shop = Shop()
}
