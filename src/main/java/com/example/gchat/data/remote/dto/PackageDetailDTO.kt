/*
 * Holds one package's detail as parsed by Gson from JSON keys named in each @SerializedName,
 * grouping customer and pickup address parts with their numeric ids, delivery schedule, state
 * flags, money amounts, products, shop, status, coupon and external data. Every property is
 * nullable except isFreeship, so an absent key can leave most fields null, and callers must handle
 * that. The aggregated timeline entries and the product list may themselves contain null elements
 * as well as being null.
 */
package com.example.gchat.data.remote.dto

import com.bradenex.orderprocess.fragment.newdetailorder.dto.StatusDTO
import com.google.gson.annotations.SerializedName

/**
 * Several property names differ from their JSON keys: log reads aggregated_timelines, router reads
 * current_station_route, shipFreeOnly reads ship_fee_only, couponDTO reads coupon,
 * packageExternalDTO reads external and mapUrl reads map_image_url. Money is typed unevenly, so
 * compare or sum amounts only after converting them to one type: pickMoney and totalFee are
 * strings, while insurance, shipMoney and value are Long. The approvedAt and created times are
 * Int, but deliveryDate is a String. When the object is built in Kotlin code without those
 * arguments, order becomes 0L and totalFee becomes "0", and the other properties have no defaults.
 */
data class PackageDetailDTO(
    @SerializedName("aggregated_timelines")
    val log: List<TimelineOrderDTO?>?,
    @SerializedName("alias")
    val alias: String?,
    @SerializedName("approved_at")
    val approvedAt: Int?,
    @SerializedName("created")
    val created: Int?,
    @SerializedName("current_station_route")
    val router: RouterDTO?,
    @SerializedName("customer_district")
    val customerDistrict: String?,
    @SerializedName("customer_district_id")
    val customerDistrictId: Int?,
    @SerializedName("customer_first_address")
    val customerFirstAddress: String?,
    @SerializedName("customer_fullname")
    val customerFullname: String?,
    @SerializedName("customer_hamlet")
    val customerHamlet: String?,
    @SerializedName("customer_hamlet_id")
    val customerHamletId: Int?,
    @SerializedName("customer_last_address")
    val customerLastAddress: String?,
    @SerializedName("customer_province")
    val customerProvince: String?,
    @SerializedName("customer_province_id")
    val customerProvinceId: Int?,
    @SerializedName("customer_tel")
    val customerTel: String?,
    @SerializedName("customer_ward")
    val customerWard: String?,
    @SerializedName("customer_ward_id")
    val customerWardId: Int?,
    @SerializedName("delivery_date")
    val deliveryDate: String?,
    @SerializedName("delivery_shift")
    val deliveryShift: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("insurance")
    val insurance: Long?,
    @SerializedName("is_canceled")
    val isCanceled: Boolean?,
    @SerializedName("is_delivered")
    val isDelivered: Boolean?,
    @SerializedName("is_done")
    val isDone: Boolean?,
    @SerializedName("is_freeship")
    val isFreeship: Boolean,
    @SerializedName("is_marketplace")
    val isMarketplace: Boolean?,
    @SerializedName("is_personal")
    val isPersonal: Boolean?,
    @SerializedName("is_sender")
    val isSender: Boolean?,
    @SerializedName("oa")
    val oa: String?,
    @SerializedName("only_pick_money")
    val onlyPickMoney: Boolean?,
    @SerializedName("order")
    val order: Long? = 0L,
    @SerializedName("pick_district")
    val pickDistrict: String?,
    @SerializedName("pick_first_address")
    val pickFirstAddress: String?,
    @SerializedName("pick_fullname")
    val pickFullname: String?,
    @SerializedName("pick_hamlet")
    val pickHamlet: String?,
    @SerializedName("pick_hamlet_id")
    val pickHamletId: Int?,
    @SerializedName("pick_last_address")
    val pickLastAddress: String?,
    @SerializedName("pick_money")
    val pickMoney: String?,
    @SerializedName("pick_province")
    val pickProvince: String?,
    @SerializedName("pick_tel")
    val pickTel: String?,
    @SerializedName("pick_ward")
    val pickWard: String?,
    @SerializedName("products")
    val products: List<ProductDTO?>?,
    @SerializedName("rt_delay")
    val rtDelay: Int?,
    @SerializedName("sender_phone")
    val senderPhone: String?,
    @SerializedName("ship_money")
    val shipMoney: Long?,
    @SerializedName("shop")
    val shop: ShopDTO?,
    @SerializedName("status")
    val status: StatusDTO?,
    @SerializedName("total_fee")
    val totalFee: String? = "0",
    @SerializedName("transport")
    val transport: String?,
    @SerializedName("value")
    val value: Long?,
    @SerializedName("weight")
    val weight: Double?,
    @SerializedName("ship_fee_only")
    val shipFreeOnly: Int?,
    @SerializedName("coupon")
    val couponDTO: CouponDTOX?,
    @SerializedName("external")
    val packageExternalDTO: PackageExternalDTO?,
    @SerializedName("map_image_url")
    val mapUrl: String?,
    @SerializedName("shop_name")
    val shopName: String?,
    @SerializedName("package_status")
    val packageStatus: String?,
    @SerializedName("delay_deliver_reason_label")
    val delayDeliverReasonLabel: String?,
)
