/*
 * Holds one warehouse address record as text names with numeric ids beside them, plus contact and
 * location strings. Three computed properties build comma-separated address lines from the text
 * parts, skip empty or null ones, and read no id fields.
 */
package com.bradenex.sendrequireorder.campaign.model

import android.text.TextUtils

data class WareHouseModel(
    var isPick: Boolean = false,
    var id: String? = null,
    var fullname: String? = null,
    var firstAddress: String? = null,
    var provinceId: Int = 0,
    var province: String? = null,
    var districtId: Int = 0,
    var district: String? = null,
    var wardId: Int = 0,
    var ward: String? = null,
    var streetId: Int = 0,
    var street: String? = null,
    var hamlet: String? = null,
    var hamletId: Int = 0,
    var lastAddress: String? = null,
    var tel: String? = null,
    var email: String? = null,
    var shopId: String? = null,
    var isPrefered: String? = null,
    var lat: String? = null,
    var pickCusLat: String? = null,
    var lng: String? = null,
    var pickCusLng: String? = null,
    var stationId: String? = null,
    var deleted: String? = null
) {
    // Hamlet, street (or ward), district and province, comma separated
    val fullAddress: String
        get() {
            val address = StringBuilder()
            if (!TextUtils.isEmpty(hamlet)) {
                address.append(hamlet)
            }
            // Street wins when both are set, and ward is used only when street is empty. For
            // example, street "A", ward "B" and district "C" give "A, C".
            if (!TextUtils.isEmpty(street) || !TextUtils.isEmpty(ward)) {
                // A separator is added only after earlier text, so the result never starts with a
                // comma.
                if (!TextUtils.isEmpty(address)) {
                    address.append(", ")
                }
                address.append(if (TextUtils.isEmpty(street)) ward else street)
            }
            if (!TextUtils.isEmpty(district)) {
                if (!TextUtils.isEmpty(address)) {
                    address.append(", ")
                }
                address.append(district)
            }
            if (!TextUtils.isEmpty(province)) {
                if (!TextUtils.isEmpty(address)) {
                    address.append(", ")
                }
                address.append(province)
            }
            return address.toString()
        }

    /**
     * Same as fullAddress, with firstAddress and a comma placed in front when it is non-empty.
     */
    val fullAddressText: String
        get() = (if (TextUtils.isEmpty(firstAddress)) "" else "$firstAddress, ") + fullAddress

    /**
     * Unlike fullAddress, this always takes ward and never street.
     */
    val displayName: String
        get() = ((if (firstAddress.isNullOrEmpty()) "" else "$firstAddress, ")
                + (if (hamlet.isNullOrEmpty()) "" else "$hamlet, ")
                + (if (ward.isNullOrEmpty()) "" else "$ward, ")
                + (if (district.isNullOrEmpty()) "" else "$district, ")
                + (if (province.isNullOrEmpty()) "" else province.toString()))
}
