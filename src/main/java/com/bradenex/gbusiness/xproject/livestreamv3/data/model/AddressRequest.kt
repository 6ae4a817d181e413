/*
 * Carries a customer's address as a Gson-serialized request, with one id and one name per level:
 * province, district, ward, street, house number and hamlet. Each field is written under its
 * snake_case JSON key. Every field starts as an empty string, so unset levels are sent as empty
 * values rather than left out.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.data.model

import com.google.gson.annotations.SerializedName

class AddressRequest {
    // tỉnh
    @SerializedName("customer_province_id")
    var customerProvinceId: String = ""

    @SerializedName("customer_province")
    var customerProvince: String = ""

    // huyện
    @SerializedName("customer_district_id")
    var customerDistrictId: String = ""

    @SerializedName("customer_district")
    var customerDistrict: String = ""

    // xã/phường
    @SerializedName("customer_ward_id")
    var customerWardId: String = ""

    @SerializedName("customer_ward")
    var customerWard: String = ""

    // đường/phố
    @SerializedName("customer_street_id")
    var customerStreetId: String = ""

    @SerializedName("customer_street")
    var customerStreet: String = ""

    // số nhà
    @SerializedName("customer_specific_id")
    var customerSpecificId: String = ""

    @SerializedName("customer_specific")
    var customerSpecific: String = ""

    // thôn
    @SerializedName("customer_hamlet_id")
    var customerHamletId: String = ""

    @SerializedName("customer_hamlet")
    var customerHamlet: String = ""

    /**
     * A free-text first address line, with no matching id field.
     */
    @SerializedName("customer_first_address")
    var customerFirstAddress: String = ""
}
