/*
 * Gson fills this object from the JSON keys named in its annotations, and any key missing from the
 * JSON leaves its field null.
 */
package com.bradenex.orderprocess.neworderv3.response.shifttime

import com.google.gson.annotations.SerializedName

class Cart {
    @SerializedName("work_shift")
    var workShift: String? = null

    @SerializedName("created")
    var created: String? = null

    /**
     * This is a String, so Gson reads the visibility flag as text rather than as a Boolean.
     */
    @SerializedName("is_visible")
    var isVisible: String? = null

    @SerializedName("id")
    var id: String? = null

    @SerializedName("alias")
    var alias: String? = null

    @SerializedName("station_id")
    var stationId: String? = null

    @SerializedName("first_cod_id")
    var firstCodId: String? = null

    @SerializedName("type")
    var type: String? = null

    @SerializedName("second_cod_id")
    var secondCodId: String? = null
}
