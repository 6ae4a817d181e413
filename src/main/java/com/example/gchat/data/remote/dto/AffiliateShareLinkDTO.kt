/*
 * Carries one nullable string that Gson reads from the background_affiliate key.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

class AffiliateShareLinkDTO {
    @SerializedName("background_affiliate")
    var backgroundAffiliate: String? = null
}
