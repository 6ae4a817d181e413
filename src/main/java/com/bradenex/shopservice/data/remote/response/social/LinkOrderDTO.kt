/*
 * Holds a link with a shop name and avatar, each null when its key is missing.
 */
package com.bradenex.shopservice.data.remote.response.social

import com.google.gson.annotations.SerializedName

class LinkOrderDTO(
    @SerializedName("link")
    var link: String? = null,
    @SerializedName("shop_avatar")
    var shopAvatar: String? = null,
    @SerializedName("shop_name")
    var shopName: String? = null,
)
