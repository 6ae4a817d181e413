/*
 * Holds one receiver's contact details, cash-on-delivery amount and layered delivery address, and
 * checks them for an order form. Address values arrive from a Hub or a Customer through the
 * setAddress overloads, and go back out as a Customer object, a request parameter map or one
 * display string. Coordinates of exactly 0.0 count as missing, so the validators split records
 * into ready (coordinates set) and needing a coordinate lookup (all text fields set, both
 * coordinates 0.0). The msgError methods gather every failed rule into one newline-joined message
 * and return null when nothing fails.
 */
package com.bradenex.sendrequireorder.createbbs.model

import android.text.TextUtils
import com.bradenex.orderprocess.common.UtilsCreateOrder
import com.bradenex.orderprocess.fragment.ReviewCustomer.reportcustomer.PointOrderObj
import com.bradenex.orderprocess.neworderv3.connectpoint.model.CheckConnectPointModel
import com.bradenex.orderprocess.neworderv3.connectpoint.model.FeeShipItemModel
import com.bradenex.orderprocess.`object`.Customer
import com.bradenex.orderprocess.`object`.Hub
import com.bradenex.orderprocess.utils.isValidPhoneNumber
import gchat.ghtk.gservice.utils.Utils

/**
 * Every field starts as an empty string or zero, so a new instance fails the full-address and
 * customer checks until an address is set.
 */
class AddresPointBBSModel() {
    /**
     * Receiver
     */
    var fullName = ""
    var tel = ""
    var pickMoney = ""

    var isFreeShip = true
    var isPickMoney = false
    var weight = 0.0

    /*
    * tỉnh thành, quận/huyện, xã phường, đường , thôn ngõ ngách
    * */
    var deliveryProvinceId = ""
    var deliveryProvince = ""
    var deliveryDistrictId = ""
    var deliveryDistrict = ""
    var deliveryWard = ""
    var deliveryWardId = ""
    var deliveryStreetId = ""
    var deliveryStreet = ""
    var deliveryHamletId = ""
    var deliveryHamlet = ""
    var deliverySpecificId = ""
    var deliverySpecific = ""
    var deliveryLat: Double = 0.0
    var deliveryLng: Double = 0.0
    var deliveryCornerId = ""
    var deliveryCorner = ""

    var deliveryFirstAddress = ""
    var shipFeeObj: FeeShipItemModel? = null
    var colorAppshop: PointOrderObj? = null
    var colorMoshop: String? = null

    /**
     * Without a fee object the fee is 0 rather than null, so callers can add it straight into
     * totals.
     */
    val feeShip: Long get() = shipFeeObj?.onlyShipFee ?: 0L
    /**
     * Sets only name and phone; the address stays empty until a setAddress call.
     */
    constructor(fullName: String, tel: String) : this() {
        this.fullName = fullName
        this.tel = tel
    }

    fun isPickCOD(): Boolean {
        return isPickMoney
    }


    /**
     * Looser than isValidFullAddress: neither the first address line nor a ward or street id is
     * needed here.
     */
    fun isValidCheckConnectPoint(): Boolean {
        // bắt buộc phải có sỉnh, tỉnh, huyện, thôn/ngõ + lat/lng (street/ purok không bắt buộc)
        return deliveryProvinceId.isNotEmpty()
                && deliveryDistrictId.isNotEmpty()
                && deliveryHamletId.isNotEmpty()
                && deliveryLat != 0.0
                && deliveryLng != 0.0
    }

    /**
     * Needs a ward id or a street id, not both, and both coordinates must be non-zero; a point on
     * the equator or prime meridian is treated as unset.
     */
    fun isValidFullAddress(): Boolean {
        return deliveryFirstAddress.isNotEmpty()
                && deliveryProvinceId.isNotEmpty()
                && deliveryDistrictId.isNotEmpty()
                && deliveryHamletId.isNotEmpty()
                && (deliveryWardId.isNotEmpty() || deliveryStreetId.isNotEmpty())
                && deliveryLat != 0.0
                && deliveryLng != 0.0
    }

    /**
     * No connect-point result yet counts as valid; it fails only when a result carries a non-empty
     * message.
     */
    fun isValidConnectPoint() = checkConnectPoint == null || checkConnectPoint!!.msg.isNullOrEmpty()

    /**
     * Same address fields as isValidFullAddress, but true only when both coordinates are exactly
     * 0.0. If only one of them is 0.0, this check and isValidFullAddress both return false.
     */
    fun isValidCallApiLatLng(): Boolean {
        // đủ địa chỉ nhưng chưa có lat/lng
        return deliveryFirstAddress.isNotEmpty()
                && deliveryProvinceId.isNotEmpty()
                && deliveryDistrictId.isNotEmpty()
                && deliveryHamletId.isNotEmpty()
                && (deliveryWardId.isNotEmpty() || deliveryStreetId.isNotEmpty())
                && deliveryLat == 0.0 && deliveryLng == 0.0
    }

    /**
     * Joins the non-empty parts from most specific to widest, each followed by ", ", so the result
     * keeps a trailing separator: first address "12", district "D1", province "P" gives "12, D1,
     * P, ".
     */
    fun getFullAddress(): String {
        // số nhà - hẻm nhỏ
        var address = ""
        address += if (deliveryFirstAddress.isNotEmpty()) "$deliveryFirstAddress, " else ""

        address += if (deliveryCorner.isNotEmpty()) "$deliveryCorner, " else ""
        // thôn/ ngõ/areaName / đường
        address += when {
            // A hamlet whose id is "-1" is skipped, and the specific name is used in its place.
            deliveryHamlet.isNotEmpty() && deliveryHamletId != "-1" -> "$deliveryHamlet, "
            deliverySpecific.isNotEmpty() -> "$deliverySpecific, "
            else -> ""
        }
        // xã/phường
        address += when {
            deliveryWard.isNotEmpty() -> "$deliveryWard, "
            deliveryStreet.isNotEmpty() -> "$deliveryStreet, "
            else -> ""
        }
        // quận
        address += if (deliveryDistrict.isNotEmpty()) "$deliveryDistrict, " else ""
        // tỉnh
        address += if (deliveryProvince.isNotEmpty()) "$deliveryProvince, " else ""
        return address
    }

    /**
     * True when any single address id or the first address line is filled. It tells whether the
     * user has started an address, not whether the address is complete.
     */
    fun isValidAddressV2(): Boolean {
        return deliveryFirstAddress.isNotEmpty()
                || deliveryProvinceId.isNotEmpty()
                || deliveryDistrictId.isNotEmpty()
                || deliveryHamletId.isNotEmpty()
                || deliveryWardId.isNotEmpty()
                || deliveryStreetId.isNotEmpty()
    }

    /**
     * Leaves name, phone and money fields untouched. The specific fields get the hub's hamlet
     * values, and a coordinate string that is not a number becomes 0.0, which sends the record to
     * the coordinate-lookup path.
     */
    fun setAddress(hub: Hub) {
        deliveryProvinceId = hub.province_id
        deliveryProvince = hub.province_name
        deliveryDistrictId = hub.district_id
        deliveryDistrict = hub.district_name
        deliveryWard = hub.ward_name
        deliveryWardId = hub.ward_id
        deliveryStreetId = hub.street_id
        deliveryStreet = hub.street_name
        deliveryHamletId = hub.hamlet_id
        deliveryHamlet = hub.hamlet_name
        deliverySpecificId = hub.hamlet_id
        deliverySpecific = hub.hamlet_name
        deliveryCorner = hub.corner
        deliveryCornerId = hub.corner_id

        deliveryLat = hub.lat.toDoubleOrNull() ?: 0.0
        deliveryLng = hub.lng.toDoubleOrNull() ?: 0.0
        deliveryFirstAddress = hub.address
    }

    /**
     * Set from a connect-point check and read by isValidConnectPoint and both error-message
     * builders.
     */
    var checkConnectPoint: CheckConnectPointModel.PackageDetailItem? = null

    /**
     * Also replaces name and phone. Unlike the Hub overload, it leaves the specific id and name as
     * they were.
     */
    fun setAddress(customer: Customer) {
        tel = customer.tel
        fullName = customer.name
        deliveryFirstAddress = customer.add
        deliveryProvinceId = customer.prv_id
        deliveryProvince = customer.prv
        deliveryDistrictId = customer.dsc_id
        deliveryDistrict = customer.dsc
        deliveryWardId = customer.wrd_id
        deliveryWard = customer.wrd
        deliveryStreetId = customer.str_id
        deliveryStreet = customer.str
        deliveryHamletId = customer.hml_id
        deliveryHamlet = customer.hml
        deliveryLat = Utils.parseDouble(customer.pick_lat)
        deliveryLng = Utils.parseDouble(customer.pick_lng)
        deliveryCornerId = customer.corner_id
        deliveryCorner = customer.corner
    }

    /**
     * Both add and add_first get the first address line, and the corner coordinates copy the
     * delivery coordinates. The specific fields are not carried over.
     */
    fun getCustomer(): Customer {
        val cus = Customer()
        cus.tel = tel
        cus.name = fullName
        cus.add = deliveryFirstAddress
        cus.prv_id = deliveryProvinceId
        cus.prv = deliveryProvince
        cus.dsc_id = deliveryDistrictId
        cus.dsc = deliveryDistrict
        cus.wrd_id = deliveryWardId
        cus.wrd = deliveryWard
        cus.str_id = deliveryStreetId
        cus.str = deliveryStreet
        cus.hml_id = deliveryHamletId
        cus.hml = deliveryHamlet
        cus.add_first = deliveryFirstAddress
        cus.pick_lat = deliveryLat.toString()
        cus.lat = deliveryLat
        cus.corner_lat = cus.lat
        cus.pick_lng = deliveryLng.toString()
        cus.lng = deliveryLng
        cus.corner_lng = cus.lng

        cus.corner_id = deliveryCornerId
        cus.corner = deliveryCorner

        return cus
    }

    /**
     * LinkedHashMap keeps keys in insertion order. Specific and hamlet ids always carry the same
     * value.
     */
    fun getParamAddressCustomer(): LinkedHashMap<String, String> {

        val params = LinkedHashMap<String, String>()

        params["customer_district_id"] = deliveryDistrictId
        params["customer_province_id"] = deliveryProvinceId
        params["customer_ward_id"] = deliveryWardId
        params["customer_street_id"] = deliveryStreetId
        params["customer_tel"] = tel
        params["pick_first_address"] = deliveryFirstAddress
        // An empty hamlet id is sent as "-1" for both keys, never as an empty string.
        if (deliveryHamletId.isEmpty()) {
            params["customer_specific_id"] = "-1"
            params["customer_hamlet_id"] = "-1"
        } else {
            params["customer_specific_id"] = deliveryHamletId
            params["customer_hamlet_id"] = deliveryHamletId
        }
        return params
    }

    /**
     * Only a null error message counts as valid, so every rule in msgErrorCustomer applies here.
     */
    fun isValidCustomer(): Boolean = msgErrorCustomer() == null

    private fun validateTel() = tel.isValidPhoneNumber()
    fun validateName() = fullName.isNotEmpty()

    fun validatePickMoney() = msgValidPickMoney() == null

    /**
     * Returns null when the amount passes, otherwise one error line. The emptiness check runs
     * first, so an empty string never reaches the range test.
     */
    fun msgValidPickMoney(): String? {
        val pickMoneyNumber = Utils.parseDouble(pickMoney)
        return when {
            pickMoney.isEmpty() -> "- Thiếu tiền thu hộ"
            // Amounts above 0 and below 10000, or above the maximum, are rejected: "5000" fails,
            // while "0" and "20000" pass.
            (pickMoneyNumber < 10000 && pickMoneyNumber != 0.0)
                    || pickMoneyNumber > UtilsCreateOrder.getMaxMoneyNormal(false).toDouble() -> "- Tiền thu hộ phải ≥ 10.000đ và ≤ ${Utils.formatMoney(UtilsCreateOrder.getMaxMoneyNormal(false))}đ hoặc bằng 0"
            else -> null
        }
    }

    /**
     * Checks run in a fixed order: phone, name, address, connect point. An empty phone and a badly
     * formatted phone give different messages, and all failures are joined with newlines.
     */
    fun msgErrorCustomer(): String? {
        val listError = ArrayList<String>()

        if (tel.isNotEmpty()) {
            if (!validateTel()) {
                listError.add("- SĐT sai định dạng")
            }
        } else {
            listError.add("- Thiếu SĐT người nhận")
        }
        if (!validateName()) {
            listError.add("- Thiếu tên người nhận")
        }
        if (!isValidFullAddress()) {
            listError.add("- Thông tin địa chỉ nhận hàng chưa đầy đủ")
        }
        if (!isValidConnectPoint()) {
            listError.add("- ${checkConnectPoint?.msg ?: "Lỗi nối điểm !"}")
        }
        return if (listError.isEmpty()) null else TextUtils.join("\n", listError)
    }

    /**
     * The address-only part of msgErrorCustomer, with phone and name left out, for screens that
     * edit only the delivery address.
     */
    fun msgErrorAddress(): String? {
        val listError = ArrayList<String>()

        if (!isValidFullAddress()) {
            listError.add("- Thông tin địa chỉ nhận hàng chưa đầy đủ")
        }
        if (!isValidConnectPoint()) {
            listError.add("- ${checkConnectPoint?.msg ?: "Lỗi nối điểm !"}")
        }
        return if (listError.isEmpty()) null else TextUtils.join("\n", listError)
    }
}
