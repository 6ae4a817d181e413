/*
 * Pick address with optional coordinates and province fields, which can also be built from a
 * JSONObject through BaseObj's getStringFromJSON helper.
 */
package com.example.gchat.internalchat.searchpost.data

import gchat.ghtk.gservice.model.BaseObj

import org.json.JSONObject

data class PickAddress(
    var lat: Double? = null,
    var lng: Double? = null,
    var provinceName: String = "",
    var provinceId: String = ""
) : BaseObj() {
    constructor(jsonHubObject: JSONObject) : this(
            lat = getStringFromJSON("lat", jsonHubObject).toDouble(),
            lng = getStringFromJSON("lng", jsonHubObject).toDouble(),
            provinceName = getStringFromJSON("province_name", jsonHubObject),
            provinceId = getStringFromJSON("province_id", jsonHubObject)
    )
}
