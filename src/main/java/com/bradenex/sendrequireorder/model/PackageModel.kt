/*
 * Holds one package's record as mutable fields, including pick-up address, customer address, fees,
 * statuses, logs, products and coupons, and turns the customer-side fields into a `Customer`. Most
 * nullable fields default to an empty string or zero rather than null. `parseCustomer` reads only
 * the current customer fields, so it reflects whatever was last assigned to them. It converts
 * nulls to empty strings and numeric ids to text. Where hamlet data is missing, it fills it from
 * the specific-location fields.
 */
package com.bradenex.sendrequireorder.model

import com.bradenex.orderprocess.`object`.Customer
import com.bradenex.orderprocess.`object`.TransportOptionType
import com.bradenex.sendrequireorder.dto.AggregatedTimelinesItem
import com.bradenex.orderprocess.`object`.FeeObj
import com.bradenex.sendrequireorder.dto.LogsItem
import com.bradenex.sendrequireorder.dto.OPMItem
import com.bradenex.sendrequireorder.dto.PickOption
import com.bradenex.sendrequireorder.dto.ProductDTO

/**
 * As a data class, equality, hashing and `copy` cover every constructor property; `copy` is
 * shallow, so a copy shares the same `fees`, `coupons` and other list instances with its source.
 */
data class PackageModel(
    var totalFee: String? = "",
    var isCancel: String? = "",
    var pickWorkShift: String = "",
    var finalShipFee: Long? = 0,
    var customerWard: String? = "",
    var tipCod: Int? = 0,
    var opm: Int? = null,
    var shopCode: String? = "",
    var pickSpecific: String? = "",
    var tmpDeliveringStatusText: String? = "",
    var customerStreet: String? = "",
    var pickTel: String? = "",
    var customerCornerId: Int? = 0,
    var property: String? = "",
    var aggregatedTimelines: List<AggregatedTimelinesItem>? = null,
    var id: String = "",
    var pickDistrict: String? = "",
    var destStationName: String? = "",
    var order: String = "",
    var dropOff: Int? = 0,
    var customerProvince: String? = "",
    var tmpPickingStatusText: String? = "",
    var transferStationId: Int? = 0,
    var pickProvinceId: String = "",
    var tags: List<Int>? = null,
    var notDeliverFee: String? = null,
    var customerHamlet: String? = "",
    var pickHamletId: String? = "",
    var customerLastAddress: String? = "",
    var customerStreetId: Int? = 0,
    var pickFirstAddress: String? = "",
    var customerWardId: Int? = 0,
    var pickCodId: String? = "",
    var customerFullname: String? = "",
    var returnFee: Int? = 0,
    var deliverWorkShift: String = "",
    var deliverTimeSlot: String = "",
    var products: List<ProductDTO>? = null,
    var details: List<OPMItem>? = null,
    var pickProvince: String? = "",
    var deliverCartId: String? = "",
    var approvedAt: String? = "",
    var coCheckFee: Int? = 0,
    var dateToDelayDeliver: String? = "",
    var product: List<ProductDTO>? = null,
    var customerSpecific: String? = "",
    var changeReturnAddFee: Int? = 0,
    var customerHamletId: String? = "",
    var changeAddressFee: Int? = 0,
    var customerDistrictId: String? = "",
    var shopType: Int? = 0,
    var includeVat: Int? = 0,
    var customerFirstAddress: String? = "",
    var predictPickXfast: String? = "",
    var insurance: Int? = 0,
    var pickSpecificId: String? = "",
    var pickStreetId: String? = "",
    var reReturnFee: Int? = 0,
    var pickWard: String? = "",
    var pickAddressId: String? = "",
    var packageType: Int? = 0,
    var clientId: String? = "",
    var isFreeship: Boolean = false,
    var masterShopName: String? = "",
    var pickDistrictId: String = "",
    var returnPartPackage: Int? = 0,
    var delayWaitFbTime: String? = "",
    var customerTel: String? = "",
    var packageStatusId: Int? = 0,
    var logs: List<LogsItem>? = null,
    var packagesExtendsId: Int? = 0,
    var customerDistrict: String? = "",
    var created: String? = "",
    var curStationId: String? = "",
    var weight: Double? = null,
    var tmpDeliveringStatus: Int? = 0,
    var customerSpecificId: String? = "",
    var sumFeeMaterials: Int? = 0,
    var pickOption: PickOption? = null,
    var packageStatusIdText: String? = "",
    var pickWardId: String? = "",
    var dateToDelayPick: String? = "",
    var pickLastAddress: String? = "",
    var customerCornerAddress: String? = "",
    var reDeliveryFee: Int? = 0,
    var deliverCartAlias: String? = "",
    var shipMoney: Int = 0,
    var shopId: String? = "",
    var customerProvinceId: String? = "",
    var isXfast: Int? = 0,
    var xfastType: String? = null,
    var typeId: Int? = null,
    var pickHamlet: String? = "",
    var shipFeeOnly: Int? = 0,
    var discount: Int = 0,
    var alias: String? = "",
    var value: Long = 0,
    var tmpPickingStatus: String? = "",
    var pickFullname: String? = "",
    var pickStreet: String? = "",
    var transport: String? = "",
    var message: String? = "",
    var pickTimeSlot: String? = "",
    var pickMoney: Long = 0,
    var storeFee: Int? = 0,
    var returnStatus: Int = 0,
    var delayDeliverReasonCode: String? = "",
    var predictDeliverXfast: String? = "",
    var masterShopCode: String? = "",
    var prePaidAmount: Int? = 0,
    var feesMoshop: List<FeeObj>? = null,
    var fees: MutableList<ExtraFeeModel> = mutableListOf(),
    var session: String? = null,
    var phone: String = "",
    var transportType: TransportOptionType = TransportOptionType.TYPE_NORMAL,
    var coupons: MutableList<CouponModel> = mutableListOf(),
    var sessionId: String = "",
    var pickMoneyOnly : Long? = 0,
    var shipMoneyOnly : Long? = 0
) {
    // These are compile-time constants that belong to the class rather than to any instance;
    // nothing in `parseCustomer` refers to them.
    companion object {
        const val TYPE_XFAST_NO_X = 9
        const val TYPE_XFAST_LINK_POINT = 11
        const val TYPE_EXPRESS = 1
        const val TYPE_XFAST_NOW = 2
        const val TYPE_BBS = 4
        const val TYPE_FULFILMENT = 5
        const val TYPE_OPM = 6
        const val TYPE_XFAST_X = 8
    }
    /* parse to Customer */
    fun parseCustomer() : Customer {
        // A new `Customer` is built on every call and nothing is cached, so later changes to this
        // model are not reflected in customers returned earlier.
        val customer = Customer()
        // Each `?: ""` keeps nulls out of the `Customer`: an absent value arrives as an empty
        // string.
        customer.tel = customerTel ?: ""
        customer.name = customerFullname ?: ""
        customer.add = customerFirstAddress ?: ""
        // Both the general address and the first-address field take the same source value.
        customer.add_first = customerFirstAddress ?: ""
        customer.prv_id = customerProvinceId ?: ""

        customer.prv = customerProvince ?: ""
        customer.dsc_id = customerDistrictId ?: ""
        customer.dsc = customerDistrict ?: ""
        customer.wrd = customerWard ?: ""
        // Integer ids become decimal text, so 123 gives "123" and null gives "". The default 0
        // becomes "0", not an empty string.
        customer.wrd_id = customerWardId?.toString() ?: ""
        customer.str_id = customerStreetId?.toString() ?: ""
        customer.str = customerStreet ?: ""
        customer.hml_id = customerHamletId ?: ""
        customer.hml = customerHamlet ?: ""
        customer.corner = customerCornerAddress ?: ""
        customer.corner_id = customerCornerId?.toString() ?: ""
        // These fields have no source in this model and are always cleared to empty strings.
        customer.coordinate_id = ""
        customer.customer_coordinate_key = ""
        customer.channel = ""
        // Success rate and the global flag are also set to fixed values instead of being left at
        // whatever `Customer` starts with.
        customer.setSuccessRate("")
        customer.setIs_global(false)
        // a missing hamlet id falls back to the specific id, when there is one
        if (customer.hml_id == "-1" || customer.hml_id.isEmpty()) {
            // The `?: ""` is needed because `customerSpecificId` is a mutable property, which
            // Kotlin cannot smart-cast to non-null after the `isNullOrEmpty` check.
            customer.hml_id = if (!customerSpecificId.isNullOrEmpty()) customerSpecificId ?: "" else {
                customer.hml_id
            }
        }
        // The name fallback is independent of the id fallback, so the name can come from
        // `customerSpecific` while the id keeps its original hamlet value, or the reverse.
        if (customer.hml.isEmpty()) {
            customer.hml = customerSpecific ?: ""
        }
        // The returned object has every string field set to a non-null value by the steps above.
        return customer
    }
}
