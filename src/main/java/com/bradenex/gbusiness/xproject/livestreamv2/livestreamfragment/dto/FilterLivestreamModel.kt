/*
 * Carries four nullable integer filter values for a livestream, mapped by Gson from snake_case
 * keys, each starting at 0.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto

import com.google.gson.annotations.SerializedName

class FilterLivestreamModel {

    @SerializedName("has_phone")
    var hasPhone: Int? = 0

    @SerializedName("deal")
    var deal: Int? = 0

    @SerializedName("has_address")
    var hasAddress: Int? = 0

    @SerializedName("has_product")
    var hasProduct: Int? = 0
}
