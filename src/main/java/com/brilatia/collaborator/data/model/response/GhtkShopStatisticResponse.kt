/*
 * Holds a shop profile with its sale links and statistics as decoded by Gson, each property bound
 * to its snake_case JSON key through SerializedName.
 */
package com.brilatia.collaborator.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson can use; keys
 * missing from the JSON leave most fields null, while saleLinks and statistic start as empty
 * objects, though an explicit JSON null still replaces them.
 */
data class GhtkShopStatisticResponse(
    @SerializedName("avatar")
    var avatar: String? = null,
    @SerializedName("code")
    var code: String? = null,
    @SerializedName("district_id")
    var districtId: String? = null,
    @SerializedName("first_address")
    var firstAddress: String? = null,
    @SerializedName("hide_privacy_info")
    var hidePrivacyInfo: Boolean? = null,
    @SerializedName("ignore_update_idcard")
    var ignoreUpdateIdcard: Boolean? = null,
    @SerializedName("last_address")
    var lastAddress: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("pick_tel")
    var pickTel: String? = null,
    @SerializedName("province_id")
    var provinceId: String? = null,
    @SerializedName("sale_links")
    var saleLinks: GhtkSaleLinks? = GhtkSaleLinks(),
    @SerializedName("statistic")
    var statistic: GhtkStatistic? = GhtkStatistic(),
    @SerializedName("street_id")
    var streetId: String? = null,
    @SerializedName("ward_id")
    var wardId: String? = null
)
