/*
 * Holds one delivery point's recipient, address, goods and fee data as mutable fields. The fields
 * are filled from a Hub or a Customer through setAddress, and read back as a Customer, as a
 * request parameter map, or as a display address. Validation is layered: small field checks feed
 * msgErrorCustomer and msgErrorAddress, which collect error lines joined by newlines and return
 * null when nothing is wrong. Coordinates of 0.0 mean "not set", so isValidFullAddress needs them
 * set while isValidCallApiLatLng needs them still unset, and no state passes both.
 * checkConnectPoint holds a connect-point result whose non-empty msg makes the address invalid.
 */
package com.bradenex.orderprocess.neworderv3.connectpoint

import android.text.TextUtils
import android.text.format.DateUtils

import com.bradenex.orderprocess.common.UtilsCreateOrder
import com.bradenex.orderprocess.fragment.ReviewCustomer.reportcustomer.PointOrderObj
import com.bradenex.orderprocess.neworderv3.connectpoint.model.CheckConnectPointModel
import com.bradenex.orderprocess.neworderv3.connectpoint.model.FeeShipItemModel
import com.bradenex.orderprocess.neworderv3.connectpoint.model.TagProductModel
import com.bradenex.orderprocess.`object`.Customer
import com.bradenex.orderprocess.`object`.Hub
import com.bradenex.orderprocess.`object`.ShiftTime
import com.bradenex.orderprocess.utils.isValidPhoneNumber

import gchat.ghtk.gservice.utils.Utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class AddresPointModel() {
    // Thông tin khách hàng
    var fullName = ""
    var tel = ""
    var deliveryShift: ShiftTime? = null
    var pickMoney = ""
    var isFreeShip: Boolean = true

    // Thông tin địa chỉ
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

    var deliveryCornerId = ""
    var deliveryCorner = ""
    var deliveryFirstAddress = ""
    /**
     * Both coordinates stay at 0.0 until an address source supplies them, and every lat/lng check
     * below treats exactly 0.0 as missing.
     */
    var deliveryLat: Double = 0.0
    var deliveryLng: Double = 0.0

    // Thông tin hàng hóa
    var uniqueCode = ""
    var product: TagProductModel? = null
    var weight: Double = 0.0
    var colorAppshop: PointOrderObj? = null
    var colorMoshop: String? = null

    // Phí ship
    var shipFeeObj: FeeShipItemModel? = null

    // Cho mục đích connect point
    var checkConnectPoint : CheckConnectPointModel.PackageDetailItem? = null

    /**
     * Sets only the name and phone; every other field keeps its default from the primary
     * constructor.
     */
    constructor(fullName: String, tel: String) : this() {
        this.fullName = fullName
        this.tel = tel
    }

    /**
     * Falls back to 0 when there is no fee object or when onlyShipFee itself is null.
     */
    val feeShip: Long
        get() = shipFeeObj?.onlyShipFee ?: 0L

    /**
     * This check is looser than isValidFullAddress: it needs neither the first address line nor a
     * ward or street id, only province, district, hamlet and non-zero coordinates.
     */
    fun isValidCheckConnectPoint() = deliveryProvinceId.isNotEmpty()
        && deliveryDistrictId.isNotEmpty()
        && deliveryHamletId.isNotEmpty()
        && deliveryLat != 0.0
        && deliveryLng != 0.0

    // Validate địa chỉ đầy đủ
    fun isValidFullAddress() = deliveryFirstAddress.isNotEmpty()
        && deliveryProvinceId.isNotEmpty()
        && deliveryDistrictId.isNotEmpty()
        && deliveryHamletId.isNotEmpty()
        && (deliveryWardId.isNotEmpty() || deliveryStreetId.isNotEmpty())
        && deliveryLat != 0.0
        && deliveryLng != 0.0

    /**
     * A null checkConnectPoint, or one with a null or empty msg, counts as valid, so a point never
     * checked does not block the order.
     */
    fun isValidConnectPoint() = checkConnectPoint?.msg.isNullOrEmpty()

    /**
     * Has the same field rules as isValidFullAddress, but both coordinates must still be exactly
     * 0.0. A complete address can therefore satisfy only one of the two checks.
     */
    fun isValidCallApiLatLng() = deliveryFirstAddress.isNotEmpty()
            && deliveryProvinceId.isNotEmpty()
            && deliveryDistrictId.isNotEmpty()
            && deliveryHamletId.isNotEmpty()
            && (deliveryWardId.isNotEmpty() || deliveryStreetId.isNotEmpty())
            && deliveryLat == 0.0
            && deliveryLng == 0.0

    fun isValidCheckCallFeeShip() = true

    /**
     * Each present part is appended with a trailing ", ", so the result keeps a final separator
     * and is "" when every part is empty. For example, first address "12 A", ward "W1", district
     * "D" and province "P" give "12 A, W1, D, P, ".
     */
    fun getFullAddress(): String {
        var fullAddress = ""
        if (deliveryFirstAddress.isNotEmpty()) fullAddress += "$deliveryFirstAddress, "
        if (deliveryCorner.isNotEmpty()) fullAddress += "$deliveryCorner, "

        // A hamlet id of "-1" is the same marker paramAddressCustomer sends for a missing hamlet,
        // so such a hamlet name is skipped in favour of deliverySpecific.
        if(deliveryHamlet.isNotEmpty() && deliveryHamletId != "-1") {
            fullAddress += "$deliveryHamlet, "
        } else if (deliverySpecific.isNotEmpty()) {
            fullAddress += "$deliverySpecific, "
        }

        // Only one of ward and street is shown, and the ward wins when both are set.
        if(deliveryWard.isNotEmpty()) {
            fullAddress += "$deliveryWard, "
        } else if (deliveryStreet.isNotEmpty()) {
            fullAddress += "$deliveryStreet, "
        }

        if (deliveryDistrict.isNotEmpty()) fullAddress += "$deliveryDistrict, "
        if (deliveryProvince.isNotEmpty()) fullAddress += "$deliveryProvince, "
        return fullAddress
    }

    /**
     * The specific fields are filled from the hub's hamlet, so getFullAddress shows the same name
     * whichever branch it takes.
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

        // The hub's coordinate strings go through Utils.parseDouble, and the resulting
        // 0.0-means-unset rule decides which validators pass afterwards.
        deliveryLat = Utils.parseDouble(hub.lat)
        deliveryLng = Utils.parseDouble(hub.lng)
        deliveryFirstAddress = hub.address
    }

    /**
     * Unlike the Hub overload, this leaves deliverySpecificId and deliverySpecific unchanged, so
     * they may still hold values from an earlier call.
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
     * Builds the reverse of setAddress(customer). The first address goes into both add and
     * add_first, and each coordinate is written three ways: as a string, as lat/lng and as
     * corner_lat/corner_lng.
     */
    fun getCustomer() = Customer().apply {
        tel = this@AddresPointModel.tel
        name = this@AddresPointModel.fullName
        add = this@AddresPointModel.deliveryFirstAddress
        prv_id = this@AddresPointModel.deliveryProvinceId
        prv = this@AddresPointModel.deliveryProvince
        dsc_id = this@AddresPointModel.deliveryDistrictId
        dsc = this@AddresPointModel.deliveryDistrict
        wrd_id = this@AddresPointModel.deliveryWardId
        wrd = this@AddresPointModel.deliveryWard
        str_id = this@AddresPointModel.deliveryStreetId
        str = this@AddresPointModel.deliveryStreet
        hml_id = this@AddresPointModel.deliveryHamletId
        hml = this@AddresPointModel.deliveryHamlet
        add_first = this@AddresPointModel.deliveryFirstAddress

        //Save lat lng
        pick_lat = this@AddresPointModel.deliveryLat.toString()
        lat = this@AddresPointModel.deliveryLat
        corner_lat = this@AddresPointModel.deliveryLat
        pick_lng = this@AddresPointModel.deliveryLng.toString()
        lng = this@AddresPointModel.deliveryLng
        corner_lng = this@AddresPointModel.deliveryLng

        //Save corner
        corner_id = deliveryCornerId
        corner = deliveryCorner
    }

    /**
     * A new map is built on every read, and insertion order sets the key order. An empty hamlet id
     * is sent as "-1" for both the specific and the hamlet key, and otherwise the hamlet id fills
     * both.
     */
    val paramAddressCustomer: LinkedHashMap<String, String>
        get() {
            val params: LinkedHashMap<String, String> = LinkedHashMap()
            params["customer_district_id"] = deliveryDistrictId
            params["customer_province_id"] = deliveryProvinceId
            params["customer_ward_id"] = deliveryWardId
            params["customer_street_id"] = deliveryStreetId
            params["customer_tel"] = tel
            params["pick_first_address"] = deliveryFirstAddress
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
     * Runs the full msgErrorCustomer check, so it is true only when no error line is produced.
     */
    val isValidCustomer: Boolean
        get() = msgErrorCustomer() == null

    private fun validateTel(): Boolean {
        return tel.isValidPhoneNumber()
    }

    fun validateName(): Boolean {
        return fullName.isNotEmpty()
    }

    fun validateShift(): Boolean {
        return deliveryShift != null
    }

    fun validatePickMoney(): Boolean {
        return msgValidPickMoney() == null
    }

    fun validateProduct(): Boolean {
        return product != null
    }

    fun validateWeight(): Boolean {
        return weight > 0
    }

    /**
     * An empty string reports the missing amount. Otherwise, 0 is accepted, and so is any value
     * from 10000 up to the normal maximum. For example, 5000 fails and 10000 passes.
     */
    fun msgValidPickMoney(): String? {
        val pickMoneyValue = Utils.parseDouble(pickMoney)
        val messageErrorPickMoney: String?
        messageErrorPickMoney = if (pickMoney.isEmpty()) {
            "- Thiếu tiền thu hộ"
        } else if ((pickMoneyValue < 10000 && pickMoneyValue != 0.0)
            || pickMoneyValue > UtilsCreateOrder.getMaxMoneyNormal(false).toDouble()) {
            "- Tiền thu hộ phải ≥ 10.000đ và ≤ ${Utils.formatMoney(UtilsCreateOrder.getMaxMoneyNormal(false))}đ hoặc bằng 0"
        } else {
            null
        }
        return messageErrorPickMoney
    }

    fun msgErrorCustomer() : String? {
        val multiList: ArrayList<String> = ArrayList()
        // Only one phone message is added: the missing one when tel is empty, and the format one
        // otherwise.
        if (tel.isEmpty()) multiList.add("- Thiếu SĐT người nhận") else if (!validateTel()) multiList.add("- SĐT sai định dạng")
        if (!validateName()) multiList.add("- Thiếu tên người nhận")
        if (!isValidFullAddress()) multiList.add("- Thông tin địa chỉ nhận hàng chưa đầy đủ")
        if (!isValidConnectPoint()) multiList.add("- ${checkConnectPoint?.msg ?: "Lỗi nối điểm !"}")
        if (!validateProduct()) multiList.add("- Chưa chọn sản phẩm")
        if (!validateWeight()) multiList.add("- Chưa chọn khối lượng")
        if (!validatePickMoney()) multiList.add(msgValidPickMoney() ?: "")
        if (!validateShift()) multiList.add("- Chưa chọn ca giao")
        // Lines appear in the fixed order of the checks above, joined by "\n", and null means
        // every check passed.
        return if (multiList.isEmpty()) null else TextUtils.join("\n", multiList)
    }

    /**
     * Applies only the address and connect-point checks from msgErrorCustomer, so recipient,
     * goods, money and shift are ignored.
     */
    fun msgErrorAddress() : String? {
        val multiList: ArrayList<String> = ArrayList()
        if (!isValidFullAddress()) multiList.add("- Thông tin địa chỉ nhận hàng chưa đầy đủ")
        if (!isValidConnectPoint()) multiList.add("- ${checkConnectPoint?.msg ?: "Lỗi nối điểm !"}")
        return if (multiList.isEmpty()) null else TextUtils.join("\n", multiList)
    }

    /**
     * True as soon as any single address field is non-empty, which tells whether the user has
     * entered any address data at all.
     */
    fun isValidAddressV2() = deliveryFirstAddress.isNotEmpty()
            || deliveryProvinceId.isNotEmpty()
            || deliveryDistrictId.isNotEmpty()
            || deliveryHamletId.isNotEmpty()
            || deliveryWardId.isNotEmpty()
            || deliveryStreetId.isNotEmpty()

    /**
     * The shift date is read as yyyy-MM-dd in the device's default time zone. A null shift or an
     * unparseable date throws inside the try and gives false.
     */
    fun isToday() = try {
        val cal: Calendar = Calendar.getInstance()
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val date: Date = sdf.parse(deliveryShift?.date)
        cal.time = date
        DateUtils.isToday(cal.timeInMillis)
    } catch (e: Exception) {
        false
    }
}
