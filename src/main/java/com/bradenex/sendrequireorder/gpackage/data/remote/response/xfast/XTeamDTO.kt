/*
 * Holds one team member record that Gson fills from JSON. Each property is bound to its snake_case
 * key through @SerializedName, so renaming a property does not change the JSON key it reads.
 */
package com.bradenex.sendrequireorder.gpackage.data.remote.response.xfast

import com.google.gson.annotations.SerializedName

class XTeamDTO {
    @SerializedName("alias")
    var alias: String? = null

    @SerializedName("cod_id")
    var codId: String? = null

    /**
     * Unlike the other pick and deliver fields, this one is typed as a list of strings, so its
     * JSON value must be an array to parse.
     */
    @SerializedName("date_to_delay_deliver")
    var dateToDelayDeliver: List<String>? = null

    @SerializedName("date_to_delay_pick")
    var dateToDelayPick: String? = null

    @SerializedName("delivering_from")
    var deliveringFrom: String? = null

    @SerializedName("delivering_to")
    var deliveringTo: String? = null

    @SerializedName("fullname")
    var fullname: String? = null

    /**
     * This is a non-nullable Int with a default of 0, so when the key is absent the field stays 0
     * rather than null.
     */
    @SerializedName("ghtk_id")
    var ghtkId : Int = 0

    @SerializedName("image_profile")
    var imageProfile: String? = null

    @SerializedName("picking_from")
    var pickingFrom: String? = null

    @SerializedName("picking_to")
    var pickingTo: String? = null

    @SerializedName("tel")
    var tel: String? = null

    @SerializedName("username")
    var username: String? = null
}
