/*
 * Holds one pickup address in private fields: ids and names for province, district, ward, street
 * and hamlet, plus coordinates, a contact name and phone, a block flag and a corner id and name.
 */
package com.bradenex.orderprocess.neworderv3.connectpoint

class PickAddressModel {
    private val hub_type: String? = ""
    private var pick_address_name: String? = null
    private var pickProvinceId: String? = null
    private var pickDistId: String? = null
    private var pickWardId: String? = null
    private var pickStressId: String? = null
    private var pickHamletId: String? = null
    private var pickAddressId: String? = null
    /**
     * Latitude and longitude start at 0.0 rather than null, so an unset position is stored as
     * zero.
     */
    private var pickLat: Double = 0.0
    private var pickLng: Double = 0.0
    private var provinceName: String? = null
    private var districtName: String? = null
    private var wardName: String? = null
    private var streetName: String? = null
    private var hamletName: String? = null
    private var pickName: String? = null
    private var pickTel: String? = null
    private var blockPickAddress: Boolean = false
    private var pickCornerId: String? = null
    private var pickCornerName: String? = null
}
