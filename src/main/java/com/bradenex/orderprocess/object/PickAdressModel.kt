/*
 * Holds an address as named parts with matching ids, joins them into one display line, and checks
 * that the ids it needs are present.
 */
package com.bradenex.orderprocess.`object`

class PickAdressModel {
    var id: Int = 0
    var isDefault: Boolean = false
    var fullname: String = ""
    var first_address: String = ""
    var province_id: String = ""
    var province: String = ""
    var district_id: String = ""
    var district: String = ""
    var ward_id: String = ""
    var ward: String = ""
    var street_id: String = ""
    var street: String = ""
    var hamlet_id: String = ""
    var hamlet: String = ""
    var last_address: String = ""
    var tel: String = ""



    /**
     * A default entry always shows the fixed label; otherwise the hamlet appears only when
     * non-empty, and the street takes the ward's place whenever it is set.
     */
    override fun toString(): String {
        if (this.isDefault)
            return "Tất cả"
        else if (hamlet.isEmpty())
            return "$first_address, ${if(street.isEmpty())ward else street}, $district, $province"
        else
            return "$first_address, $hamlet, ${if(street.isEmpty())ward else street}, $district, $province"
    }

    /**
     * True only when the province, district and hamlet ids are all non-empty and at least one of
     * the ward or street ids is set.
     */
    fun isValidCheckConnect(): Boolean {
        return !(province_id.isEmpty() || district_id.isEmpty() || (ward_id.isEmpty() && street_id.isEmpty()) || hamlet_id.isEmpty())
    }
}
