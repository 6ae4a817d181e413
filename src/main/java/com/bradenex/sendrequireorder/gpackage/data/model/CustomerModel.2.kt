package com.bradenex.sendrequireorder.gpackage.data.model

import com.bradenex.sendrequireorder.gpackage.data.remote.request.postoffice.OfficeRequest
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.utils.StringUtils

/**
 * Builds the address-search query; nothing is added for null or empty ids.
 */
fun CustomerModel.getParamSearchAddress(level: TypeLevelAddress?, keySearch: String): Map<String, String> {
    // Level 5 uses its own parameter set and skips everything below.
    return if (level == TypeLevelAddress.LEVEL_5) {
        getSearchLv5Param(keySearch).params
    } else {
        mutableMapOf<String, String>().apply {
            // level is omitted when the type or its level is null.
            level?.level?.let {
                this["level"] = it
            }
            // MoShop accounts expect snake_case keys and keyword; others expect camelCase keys and
            // search.
            if (!customerProvinceId.isNullOrEmpty()) {
                if (SharedPrefGChat.isMoShop()) {
                    this["province_id"] =  customerProvinceId.toString()
                } else {
                    this["provinceId"] = customerProvinceId.toString()
                }
            }
            if (!customerDistrictId.isNullOrEmpty()) {
                if (SharedPrefGChat.isMoShop()) {
                    this["district_id"] =  customerDistrictId.toString()
                } else {
                    this["districtId"] = customerDistrictId.toString()
                }
            }
            if (SharedPrefGChat.isMoShop()) {
                this["keyword"] = keySearch
            } else {
                this["search"] = keySearch
            }

            // Ward and street keys stay camelCase for both account kinds.
            if (!customerWardId.isNullOrEmpty()) {
                this["wardId"] = customerWardId.toString()
            }
            if (!customerStreetId.isNullOrEmpty()) {
                this["streetId"] = customerStreetId.toString()
            }
        }
    }

}

/**
 * Every key is always present; a null id becomes the text "null" through toString, while address
 * and tel fall back to empty.
 */
fun CustomerModel.getParamCheckBookingXFast(): Map<String, String> {
    val params = mutableMapOf<String, String>()
    params["form_id"] = this.uId.toString()
    params["customer_district_id"] = this.customerDistrictId.toString()
    params["customer_province_id"] = this.customerProvinceId.toString()
    params["customer_ward_id"] = this.customerWardId.toString()
    params["customer_street_id"] = this.customerStreetId.toString()
    params["customer_specific_id"] = this.customerSpecificId.toString()
    params["customer_corner_id"] = this.customerCornerId.toString()
    params["customer_lat"] = this.customerCornerLat.toString()
    params["customer_lng"] = this.customerCornerLng.toString()
    params["customer_first_address"] = this.customerFirstAddress ?: ""
    params["customer_tel"] = this.customerTel ?: ""
    return params
}

fun CustomerModel.getParamCheckBookingPickForShopXFast(): Map<String, String> {
    val params = mutableMapOf<String, String>()
    params["pick_district_id"] = this.customerDistrictId.toString()
    params["pick_province_id"] = this.customerProvinceId.toString()
    params["pick_ward_id"] = this.customerWardId.toString()
    params["pick_first_address"] = this.customerFirstAddress ?: ""
    params["pick_tel"] = this.customerTel ?: ""
    params["pick_street_id"] = this.customerStreetId.toString()
    // -1 is sent when StringUtils.isEmpty finds the specific id's text empty.
    params["pick_hamlet_id"] = if (StringUtils.isEmpty(customerSpecificId.toString())
    ) "-1" else this.customerSpecificId.toString()
    params["pick_lat"] = this.customerCornerLat.toString()
    params["pick_lng"] = this.customerCornerLng.toString()
    return params
}

/**
 * Arguments are positional: province, district, ward, street.
 */
fun CustomerModel.getPostOfficeRequest(): OfficeRequest {
    return OfficeRequest(this.customerProvinceId, this.customerDistrictId, this.customerWardId,
        this.customerStreetId)
}
