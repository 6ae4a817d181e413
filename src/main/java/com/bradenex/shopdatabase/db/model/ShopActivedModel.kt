package com.bradenex.shopdatabase.db.model

import com.google.gson.annotations.SerializedName

//Shop mà user đang chọn để login
data class ShopActivedModel(@SerializedName("shop_id") var shopId: String? = null,
                            @SerializedName("shop_code") var shopCode: String? = null,
                            @SerializedName("shop_name") var shopName: String? = null,
                            @SerializedName("shop_type") var shopType: String? = null,
                            @SerializedName("user_name") var userName: String? = null,
                            @SerializedName("user_id") var userId: String? = null)
