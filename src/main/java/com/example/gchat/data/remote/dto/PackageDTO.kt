/*
 * Holds one package record that Gson reads from a JSON response, each property bound to a
 * snake_case key by @SerializedName. Nested arrays and objects (timelines, products, details,
 * logs, fee lists, pick option, station route, status) are parsed into their own DTO types. The
 * class only carries values: it computes, converts and validates nothing, so callers read the raw
 * fields and handle empty or missing data themselves.
 */
package com.example.gchat.data.remote.dto

import com.bradenex.orderprocess.fragment.newdetailorder.dto.StatusDTO
import gchat.ghtk.gservice.service.v2.BooleanJsonDeserializer
import com.bradenex.orderprocess.`object`.FeeObj
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

data class PackageDTO(
    @SerializedName("total_fee")
    val totalFee: String? = "",

    @SerializedName("is_cancel")
    val isCancel: String? = "",

    @SerializedName("pick_work_shift")
    val pickWorkShift: String? = "",

    @SerializedName("final_ship_fee")
    val finalShipFee: Int? = 0,

    @SerializedName("customer_ward")
    val customerWard: String? = "",

    @SerializedName("tip_cod")
    val tipCod: Int? = 0,

    @SerializedName("shop_code")
    val shopCode: String? = "",

    @SerializedName("pick_specific")
    val pickSpecific: String? = "",

    @SerializedName("tmp_delivering_status_text")
    val tmpDeliveringStatusText: String? = "",

    @SerializedName("customer_street")
    val customerStreet: String? = "",

    @SerializedName("pick_tel")
    val pickTel: String? = "",

    @SerializedName("customer_corner_id")
    val customerCornerId: Int? = 0,

    @SerializedName("property")
    val property: String? = "",

    @SerializedName("aggregated_timelines")
    val aggregatedTimelines: List<AggregatedTimelinesItem>? = null,

    @SerializedName("id")
    val id: String? = "",

    @SerializedName("pick_district")
    val pickDistrict: String? = "",

    @SerializedName("dest_station_name")
    val destStationName: String? = "",

    @SerializedName("order")
    val order: Int? = 0,

    @SerializedName("drop_off")
    val dropOff: Int? = 0,

    @SerializedName("customer_province")
    val customerProvince: String? = "",

    @SerializedName("tmp_picking_status_text")
    val tmpPickingStatusText: String? = "",

    @SerializedName("transfer_station_id")
    val transferStationId: Int? = 0,

    @SerializedName("pick_province_id")
    val pickProvinceId: Int? = 0,

    @SerializedName("tags")
    val tags: List<String>? = null,

    @SerializedName("customer_hamlet")
    val customerHamlet: String? = "",

    @SerializedName("pick_hamlet_id")
    val pickHamletId: String? = "",

    @SerializedName("customer_last_address")
    val customerLastAddress: String? = "",

    @SerializedName("customer_street_id")
    val customerStreetId: Int? = 0,

    @SerializedName("pick_first_address")
    val pickFirstAddress: String? = "",

    @SerializedName("customer_ward_id")
    val customerWardId: Int? = 0,

    @SerializedName("pick_cod_id")
    val pickCodId: String? = "",

    @SerializedName("customer_fullname")
    val customerFullname: String? = "",

    @SerializedName("return_fee")
    val returnFee: Int? = 0,

    @SerializedName("deliver_work_shift")
    val deliverWorkShift: String? = "",

    @SerializedName("products")
    val products: List<ProductDTO>? = null,

    @SerializedName("details")
    val details: List<OPMItem>? = null,

    @SerializedName("pick_province")
    val pickProvince: String? = "",

    @SerializedName("deliver_cart_id")
    val deliverCartId: String? = "",

    @SerializedName("approved_at")
    val approvedAt: String? = "",

    @SerializedName("co_check_fee")
    val coCheckFee: Int? = 0,

    @SerializedName("date_to_delay_deliver")
    val dateToDelayDeliver: String? = "",

    @SerializedName("product")
    val product: List<ProductDTO>? = null,

    @SerializedName("customer_specific")
    val customerSpecific: String? = "",

    @SerializedName("change_return_add_fee")
    val changeReturnAddFee: Int? = 0,

    @SerializedName("customer_hamlet_id")
    val customerHamletId: String? = "",

    @SerializedName("change_address_fee")
    val changeAddressFee: Int? = 0,

    @SerializedName("customer_district_id")
    val customerDistrictId: String? = "",

    @SerializedName("shop_type")
    val shopType: Int? = 0,

    @SerializedName("include_vat")
    val includeVat: Int? = 0,

    @SerializedName("customer_first_address")
    val customerFirstAddress: String? = "",

    @SerializedName("predict_pick_xfast")
    val predictPickXfast: String? = "",

    @SerializedName("insurance")
    val insurance: Int? = 0,

    @SerializedName("pick_specific_id")
    val pickSpecificId: String? = "",

    @SerializedName("pick_street_id")
    val pickStreetId: String? = "",

    @SerializedName("re_return_fee")
    val reReturnFee: Int? = 0,

    @SerializedName("pick_ward")
    val pickWard: String? = "",

    @SerializedName("pick_address_id")
    val pickAddressId: String? = "",

    @SerializedName("package_type")
    val packageType: Int? = 0,

    @SerializedName("client_id")
    val clientId: String? = "",

    @SerializedName("is_freeship")
    @JsonAdapter(BooleanJsonDeserializer::class)
    val isFreeship: Boolean? = false,

    @SerializedName("master_shop_name")
    val masterShopName: String? = "",

    @SerializedName("pick_district_id")
    val pickDistrictId: String? = "",

    @SerializedName("return_part_package")
    val returnPartPackage: Int? = 0,

    @SerializedName("delay_wait_fb_time")
    val delayWaitFbTime: String? = "",

    @SerializedName("customer_tel")
    val customerTel: String? = "",

    @SerializedName("package_status_id")
    val packageStatusId: Int? = 0,

    @SerializedName("logs")
    val logs: List<LogsItem>? = null,

    @SerializedName("packages_extends_id")
    val packagesExtendsId: Int? = 0,

    @SerializedName("customer_district")
    val customerDistrict: String? = "",

    @SerializedName("created")
    val created: String? = "",

    @SerializedName("cur_station_id")
    val curStationId: String? = "",

    @SerializedName("weight")
    val weight: Double? = null,

    @SerializedName("tmp_delivering_status")
    val tmpDeliveringStatus: Int? = 0,

    @SerializedName("customer_specific_id")
    val customerSpecificId: String? = "",

    @SerializedName("sum_fee_materials")
    val sumFeeMaterials: Int? = 0,

    @SerializedName("pick_option")
    val pickOption: PickOption? = null,

    @SerializedName("package_status_id_text")
    val packageStatusIdText: String? = "",

    @SerializedName("pick_ward_id")
    val pickWardId: String? = "",

    @SerializedName("date_to_delay_pick")
    val dateToDelayPick: String? = "",

    @SerializedName("pick_last_address")
    val pickLastAddress: String? = "",

    @SerializedName("customer_corner_address")
    val customerCornerAddress: String? = "",

    @SerializedName("re_delivery_fee")
    val reDeliveryFee: Int? = 0,

    @SerializedName("deliver_cart_alias")
    val deliverCartAlias: String? = "",

    @SerializedName("ship_money")
    val shipMoney: Int? = 0,

    @SerializedName("customer_province_id")
    val customerProvinceId: String? = "",

    @SerializedName("is_xfast")
    val isXfast: Int? = 0,

    @SerializedName("xfast_type")
    val xfastType: String? = null,

    @SerializedName("type_id")
    val typeId: Int? = null,

    @SerializedName("pick_hamlet")
    val pickHamlet: String? = "",

    @SerializedName("ship_fee_only")
    val shipFeeOnly: Int? = 0,

    @SerializedName("alias")
    val alias: String? = "",

    @SerializedName("current_station_route")
    val currentStationRoute: CurrentStationRoute? = null,

    @SerializedName("value")
    val value: Int? = 0,

    @SerializedName("tmp_picking_status")
    val tmpPickingStatus: String? = "",

    @SerializedName("pick_fullname")
    val pickFullname: String? = "",

    @SerializedName("pick_street")
    val pickStreet: String? = "",

    @SerializedName("transport")
    val transport: String? = "",

    @SerializedName("message")
    val message: String? = "",

    @SerializedName("pick_time_slot")
    val pickTimeSlot: String? = "",

    @SerializedName("pick_money")
    val pickMoney: Int? = 0,

    @SerializedName("store_fee")
    val storeFee: Int? = 0,

    @SerializedName("return_status")
    val returnStatus: String? = "",

    @SerializedName("delay_deliver_reason_code")
    val delayDeliverReasonCode: String? = "",

    @SerializedName("predict_deliver_xfast")
    val predictDeliverXfast: String? = "",

    @SerializedName("master_shop_code")
    val masterShopCode: String? = "",

    @SerializedName("pre_paid_amount")
    val prePaidAmount: Int? = 0,

    @SerializedName("pkg_ext_fees")
    val feesMoshop: List<FeeObj>? = null,

    @SerializedName("ext_fees")
    val fees: List<FeeObj>? = null,

    @SerializedName("status")
    val status: StatusDTO?


)
