/*
 * Carries a pickup location exchanged as JSON through Gson: a source id, string ids for province,
 * district, ward, street and hamlet, a first address line, and latitude and longitude.
 */
package com.bradenex.orderprocess.`object`

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable var, so it can be set after construction.
 */
data class PickAddress (

  @SerializedName("source_id")           var sourceId           : String? = null,
  @SerializedName("pick_province_id")    var pickProvinceId     : String? = null,
  @SerializedName("pick_district_id")    var pickDistrictId     : String? = null,
  @SerializedName("pick_ward_id")        var pickWardId         : String? = null,
  @SerializedName("pick_street_id")      var pickStreetId       : String? = null,
  @SerializedName("pick_hamlet_id")      var pickHamletId       : String? = null,
  @SerializedName("pick_first_address")  var pickFirstAddress   : String? = null,
  @SerializedName("pick_lat")            var pickLat            : Double? = null,
  @SerializedName("pick_lng")            var pickLng            : Double? = null

)
