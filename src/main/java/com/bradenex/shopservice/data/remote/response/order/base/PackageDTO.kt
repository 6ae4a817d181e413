/*
 * Holds one package of an order as Gson maps it from and to JSON, with each property bound to a
 * snake_case key by @SerializedName. Most values, including flags, coordinates, sizes and money,
 * are kept as nullable strings, so callers parse them themselves. valid() combines
 * validCustomer(), validProduct() and the opm flag to decide whether the package is complete
 * enough. getShiftPick() and getShiftDeliver() turn the numeric shift codes into display labels.
 * No method changes state; each one only reads the current property values.
 */
package com.bradenex.shopservice.data.remote.response.order.base

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.moshop.model.LiveStreamInfoRequest

/**
 * Has only the implicit no-arg constructor, so Gson runs the property initializers, and any key
 * missing from the JSON keeps its default below (null, 0, false, "0" or an empty list).
 */
class PackageDTO {

  @SerializedName("tmp_id")
  var tmpId: String? = null

  @SerializedName("pick_date")
  var pick_date: String? = null

  @SerializedName("deliver_date")
  var deliver_date: String? = null

  @SerializedName("uid")
  var uid: String? = null

  @SerializedName("booking_id")
  var booking_id: String? = null

  /**
   * Numeric, unlike most ids here; an absent key leaves it 0.
   */
  @SerializedName("request_id")
  var request_id = 0

  @SerializedName("pick_work_shift")
  var pick_work_shift: String? = null

  @SerializedName("deliver_work_shift")
  var deliver_work_shift: String? = null

  @SerializedName("changed_deliver_time")
  var changed_deliver_time = 0

  @SerializedName("customer_address_force_edited")
  var customer_addressForceEdited = false

  @SerializedName("customer_corner_address")
  var customerCornerAddress: String? = null

  @SerializedName("customer_corner_id")
  var customerCornerId: String? = null

  @SerializedName("customer_corner_lat")
  var customerCornerLat: String? = null

  @SerializedName("customer_corner_lng")
  var customerCornerLng: String? = null

  @SerializedName("customer_district_id")
  var customerDistrictId: String? = null

  @SerializedName("customer_first_address")
  var customerFirstAddress: String? = null

  @SerializedName("customer_fullname")
  var customerFullname: String? = null

  @SerializedName("customer_is_global")
  var customerIsGlobal = false

  @SerializedName("customer_province_id")
  var customerProvinceId: String? = null

  @SerializedName("customer_street_id")
  var customerStreetId: String? = null

  @SerializedName("customer_tel")
  var customerTel: String? = null

  @SerializedName("customer_ward_id")
  var customerWardId: String? = null

  @SerializedName("customer_coordinate_id")
  var customer_coordinate_id: String? = null

  @SerializedName("customer_coordinate_key")
  var customer_coordinate_key: String? = null

  @SerializedName("customer_district")
  var customer_district: String? = null

  @SerializedName("customer_province")
  var customer_province: String? = null

  @SerializedName("customer_specific")
  var customer_specific: String? = null


  @SerializedName("customer_specific_id")
  var customer_specific_id: String? = null

  @SerializedName("customer_street")
  var customer_street: String? = null

  @SerializedName("customer_ward")
  var customer_ward: String? = null

  @SerializedName("deliver_time")
  var deliverTime: String? = null

  @SerializedName("deliver_time_slot")
  var deliver_time_slot: String? = null

  @SerializedName("deliver_option")
  var deliver_option: String? = null

  @SerializedName("desc_po_id")
  var desc_po_id: String? = null

  @SerializedName("desc_po_name")
  var desc_po_name: String? = null

  @SerializedName("district_name")
  var district_name: String? = null

  @SerializedName("expand_policy")
  var expandPolicy: String? = null

  @SerializedName("gearman_first")
  var gearman_first: String? = null

  @SerializedName("hamlet_name")
  var hamlet_name: String? = null

  @SerializedName("height")
  var height: String? = null

  @SerializedName("hub_type")
  var hub_type: String? = null

  @SerializedName("id")
  var id: String? = null

  /**
   * Flags such as this one arrive as strings, unlike customer_is_global or is_coupon, which are
   * Booleans, so compare them as text.
   */
  @SerializedName("is_blocked")
  var isBlocked: String? = null

  @SerializedName("is_delayed_time")
  var isDelayedTime: String? = null

  @SerializedName("is_delay_work_shift")
  var isDelayWorkShift: String? = null

  @SerializedName("is_freeship")
  var isFreeship: String? = null

  @SerializedName("is_bigsize")
  var is_bigsize: String? = null

  @SerializedName("is_coupon")
  var is_coupon = false

  @SerializedName("is_fragile")
  var is_fragile: String? = null

  @SerializedName("length")
  var length: String? = null

  @SerializedName("motp_is_expanding")
  var mOtpIsExpanding: String? = null

  @SerializedName("message")
  var message: String? = null

  @SerializedName("not_delivered_fee")
  var notDeliveredFee: String? = null

  @SerializedName("note")
  var note: String? = null

  @SerializedName("opm")
  var opm: String? = null

  @SerializedName("original_weight")
  var original_weight : String? = null

  @SerializedName("pick_address_id")
  var pickAddressId: String? = null

  @SerializedName("pick_money")
  var pickMoney: String? = null

  @SerializedName("pick_name")
  var pickName: String? = null

  @SerializedName("pick_option")
  var pickOption: String? = null

  @SerializedName("pick_tel")
  var pickTel: String? = null

  @SerializedName("pick_time")
  var pickTime: String? = null

  @SerializedName("pick_time_slot")
  var pickTimeSlot: String? = null

  @SerializedName("pick_address_name")
  var pick_address_name: String? = null

  @SerializedName("pick_district_id")
  var pick_district_id: String? = null

  @SerializedName("pick_for_shop")
  var pick_for_shop: String? = null

  @SerializedName("pick_hamlet_id")
  var pick_hamlet_id: String? = null

  @SerializedName("pick_province_id")
  var pick_province_id: String? = null

  @SerializedName("pick_session")
  var pick_session: String? = null

  @SerializedName("pick_stress_id")
  var pick_stress_id: String? = null

  @SerializedName("pick_ward_id")
  var pick_ward_id: String? = null

  @SerializedName("pid")
  var pid: String? = null

  @Expose
  @SerializedName("pkg_draft_id")
  var pkg_draft_id: String? = null

  @SerializedName("post_office")
  var post_office: String? = null

  @SerializedName("post_office_name")
  var postOfficeName: String? = null

  @SerializedName("province_name")
  var province_name: String? = null

  @SerializedName("ship_money")
  var shipMoney: String? = null

  @SerializedName("social_type")
  var socialType: String? = null

  @SerializedName("street_name")
  var street_name: String? = null

  @SerializedName("channel")
  var channel: String? = null

  @SerializedName("client_id")
  var client_id: String? = null

  @SerializedName("tags")
  var tags: List<Int> = arrayListOf()

  @SerializedName("tag")
  @Transient
  var tag: List<Int> = arrayListOf()

  /**
   * Filled from the "details" key, not from a key named after the property.
   */
  @SerializedName("details")
  var listOPMs: ArrayList<OnlyPickMoneyDTO> = arrayListOf()

  /**
   * The JSON key is capitalised "Order", and Gson matches keys case-sensitively, so a key spelled
   * "order" would leave this list empty. validProduct() checks every item here.
   */
  @SerializedName("Order")
  var order: List<OrderItemMoshop> = arrayListOf()

  /**
   * Non-null with "0" as its default, so it reads "0" when the key is absent.
   */
  @SerializedName("is_economy")
  var is_economy: String = "0"

  @SerializedName("total_weight")
  var total_weight : String? = null

  @SerializedName("transport")
  var transport: String? = null

  @SerializedName("user_lat")
  var user_lat: String? = null

  @SerializedName("user_lng")
  var user_lng: String? = null

  @SerializedName("value")
  var value: String? = null

  @SerializedName("ward_name")
  var ward_name: String? = null

  @SerializedName("width")
  var width: String? = null

  @SerializedName("images")
  var image: List<ImageOrderDTO> = arrayListOf()

  @SerializedName("xfast_type")
  var xfastType: String? = null

  @SerializedName("livestream_info")
  var liveStreamInfoRequest: LiveStreamInfoRequest? = null

  /**
   * Gson builds the Int keys from the JSON object's string keys, so each key must be a number.
   */
  @SerializedName("mNoteMaps")
  var mNoteMaps: Map<Int, String>? = null

  /**
   * True only when the customer address passes validCustomer() and either every product line is
   * filled or the package is opm. For example, ward id "5", an empty order and opm "1" is valid,
   * while the same with opm "0" is not.
   */
  fun valid(): Boolean {
    return validCustomer() && (validProduct() || isOpm)
  }

  /**
   * Accepts either a full province, district and street triple or a ward id on its own. Province
   * "1", district "2", street "" and ward null fails, but adding ward "9" passes.
   */
  fun validCustomer(): Boolean {
    return (!customerProvinceId.isNullOrEmpty() && !customerDistrictId.isNullOrEmpty() && !customerStreetId.isNullOrEmpty()
            ) || !customerWardId.isNullOrEmpty()
  }

  /**
   * An empty order list fails at once, so an opm package relies on isOpm in valid() instead.
   */
  fun validProduct(): Boolean {
    if (order.isEmpty()) {
      return false
    }
    // One bad product_id rejects the whole list; null, "", "-1" and "0" all count as unset ids.
    for (orderItemMoshop in order) {
      if (orderItemMoshop.product_id.isNullOrEmpty() ||
        orderItemMoshop.product_id == "-1" ||
        orderItemMoshop.product_id == "0"
      ) {
        return false
      }
    }
    return true
  }

  /**
   * True only for the exact text "1"; null, "", "0" or "true" give false.
   */
  private val isOpm: Boolean
    get() = !opm.isNullOrEmpty() && opm == ("1")

  /**
   * Maps the pick_work_shift codes "1", "2" and "3" to fixed labels; any other value, null
   * included, returns an empty string.
   */
  fun getShiftPick(): String {
    var shift = ""
    when (pick_work_shift) {
      "1" -> shift = "Sáng"
      "2" -> shift = "Chiều"
      "3" -> shift = "Tối"
    }
    return shift
  }

  /**
   * Applies the same mapping as getShiftPick() to deliver_work_shift, so any change to the labels
   * must be made in both methods.
   */
  fun getShiftDeliver(): String {
    var shift = ""
    when (deliver_work_shift) {
      "1" -> shift = "Sáng"
      "2" -> shift = "Chiều"
      "3" -> shift = "Tối"
    }
    return shift
  }


}
