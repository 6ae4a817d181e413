/*
 * Gson wrapper for a single flag that stays null when the key is absent.
 */
package com.bradenex.shopservice.data.remote.response.profileshop

import com.google.gson.annotations.SerializedName

class ShopProfileV2 (
    @SerializedName("shop_profile_v2")
    var isShopProfileV2: Boolean?
)
