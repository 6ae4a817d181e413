/*
 * Holds one cart record read from a remote JSON response, with each key mapped by Gson's
 * SerializedName to a property. Every property is a nullable String starting at null, so a key
 * absent from the JSON leaves its property null. Numeric-looking values such as ids and is_visible
 * are kept as text.
 */
package com.bradenex.sendrequireorder.gpackage.data.remote.response.time.picktime

import com.google.gson.annotations.SerializedName

class Cart {
    @SerializedName("id")

    var id: String? = null

    @SerializedName("type")

    var type: String? = null

    @SerializedName("station_id")

    var stationId: String? = null

    @SerializedName("first_cod_id")

    var firstCodId: String? = null

    @SerializedName("second_cod_id")

    var secondCodId: String? = null

    @SerializedName("is_visible")

    var isVisible: String? = null

    @SerializedName("work_shift")

    var workShift: String? = null

    @SerializedName("alias")

    var alias: String? = null

    @SerializedName("created")

    var created: String? = null

}
