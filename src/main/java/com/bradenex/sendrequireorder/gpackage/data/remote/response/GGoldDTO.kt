/*
 * Gson model holding a gold amount and a sufficient flag, each null when absent.
 */
package com.bradenex.sendrequireorder.gpackage.data.remote.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GGoldDTO {
    @Expose
    @SerializedName("gold")
    var gold: Int? = null

    @Expose
    @SerializedName("sufficient")
    var sufficient: Boolean? = null

}
