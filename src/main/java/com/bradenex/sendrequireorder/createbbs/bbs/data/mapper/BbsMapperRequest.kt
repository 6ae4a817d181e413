package com.bradenex.sendrequireorder.createbbs.bbs.data.mapper

import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.moshop.model.OrderItemMoshop
import com.bradenex.orderprocess.`object`.TransportOptionType
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsPickup
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery
import com.bradenex.sendrequireorder.createbbs.model.BbsPackagesItem
import com.bradenex.sendrequireorder.createbbs.model.BbsRouteRequest
import com.bradenex.sendrequireorder.gpackage.data.model.CustomerModel
import com.bradenex.sendrequireorder.gpackage.data.model.NoteModel
import com.bradenex.sendrequireorder.gpackage.data.model.PolicyModel
import com.bradenex.sendrequireorder.gpackage.data.model.getAllNotes
import com.bradenex.sendrequireorder.gpackage.data.model.getValidTotalWeight
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.data.remote.request.packagerequest.PackageRequest
import com.bradenex.sendrequireorder.utils.toIntDefault

/**
 * Builds a route request from this pickup address, with one package entry per customer in
 * customerList order.
 */
fun PickAddressModel.toRouteRequest(
    customerList: List<CustomerModel>,
    shopid: String?
): BbsRouteRequest {
    return BbsRouteRequest().apply {
        pickPid = provinceId.toIntDefault()
        pickDid = districtId.toIntDefault()
        pickWid = wardId.toIntDefault()
        pickHid = hamletId.toIntDefault()
        // The label is required because the apply receiver has properties with the same names.
        // Without it, the field would be assigned to itself.
        pickLat = this@toRouteRequest.pickLat
        pickLng = this@toRouteRequest.pickLng
        pickTel = this@toRouteRequest.pickTel
        this.shopId = shopid
        // An empty customerList gives an empty packages list. clientId is null when uId is null.
        packages = customerList.map { customerModel ->

            BbsPackagesItem(
                cusLat = customerModel.customerCornerLat,
                cusDid = customerModel.customerDistrictId.toIntDefault(),
                cusHid = customerModel.customerSpecificId.toIntDefault(),
                cusWid = customerModel.customerWardId.toIntDefault(),
                cusLng = customerModel.customerCornerLng,
                pkgId = customerModel.uId?.toString(),
                cusPid = customerModel.customerProvinceId.toIntDefault()
            )


        }
        // Every route request gets sortType 1, whatever the input.
        this.sortType = 1
    }
}

/**
 * Maps one delivery from this pickup into a PackageRequest. Transport, bigsize, delayed time and
 * pick option are fixed values, not taken from the inputs.
 */
fun BbsPickup.toPackageRequest(
    delivery: OrderDelivery,
    policyModel: PolicyModel,
    noteModel: NoteModel
): PackageRequest {
    val packageRequest = PackageRequest()
    val customer = delivery.customer
    val pickup = this.pickAddress
    packageRequest.formId = delivery.uId.toString()
    packageRequest.clientId = delivery.clientId
    packageRequest.customerTel = customer.customerTel
    packageRequest.customerFullname = customer.customerFullName
    packageRequest.customerFirstAddress = customer.customerFirstAddress
    packageRequest.customerProvinceId = customer.customerProvinceId
    packageRequest.customer_province = customer.customerProvinceName
    packageRequest.customerDistrictId = customer.customerDistrictId
    packageRequest.customer_district = customer.customerDistrictName
    packageRequest.customerWardId = customer.customerWardId
    packageRequest.customer_ward = customer.customerWardName
    packageRequest.customerStreetId = customer.customerStreetId
    packageRequest.customer_street = customer.customerStreetName
    packageRequest.customer_specific_id = customer.customerSpecificId
    packageRequest.customer_specific = customer.customerSpecificName
    packageRequest.customerCornerId = customer.customerCornerId
    packageRequest.customerCornerAddress = customer.customerCornerAddress
    packageRequest.customerCornerLat = customer.customerCornerLat.toString()
    packageRequest.customerCornerLng = customer.customerCornerLng.toString()
    packageRequest.customerCornerType = customer.customerCornerType
    packageRequest.isBlocked = customer.isBlockAddress
    packageRequest.customerIsGlobal = customer.isGlobal
    // An empty hubType falls back to "kho". Any non-empty value is sent unchanged.
    packageRequest.hub_type = if (pickup.hubType.isEmpty()) "kho" else pickup.hubType
    packageRequest.pickTel = pickup.pickTel
    packageRequest.pickName = pickup.pickName
    packageRequest.pickAddressId = pickup.pickAddressId
    packageRequest.pick_address_name = pickup.address
    packageRequest.pick_province_id = pickup.provinceId
    packageRequest.province_name = pickup.provinceName
    packageRequest.pick_district_id = pickup.districtId
    packageRequest.district_name = pickup.districtName
    packageRequest.pick_stress_id = pickup.streetId
    packageRequest.street_name = pickup.streetName
    packageRequest.pick_ward_id = pickup.wardId
    packageRequest.ward_name = pickup.wardName
    packageRequest.pick_hamlet_id = pickup.hamletId
    packageRequest.hamlet_name = pickup.hamletName

    // The list must be set before the loop, because items are appended to packageRequest.order.
    // When products is null, the order stays empty.
    packageRequest.order = mutableListOf()
    val products = delivery.productModel.products
    products?.forEach { p ->
        packageRequest.order.add(
            OrderItemMoshop().apply {
                product_id = p.productId
                productName = p.productName
                this.quantity = p.quantity.toString()
                weight = p.weight.toString()
                images = p.images
                width = p.width
                height = p.height
                length = p.length
            }
        )
    }
    // Total weight comes from getValidTotalWeight for TYPE_BBS rather than the per-item weights.
    // The original weight is sent separately below.
    packageRequest.total_weight =
        delivery.productModel.getValidTotalWeight(
            TransportOptionType.TYPE_BBS
        ).toString()
    packageRequest.original_weight = delivery.productModel.originalWeight

    // When sizeModel is null, length, height and width are never set.
    delivery.productModel.sizeModel?.let { sizeModel ->
        packageRequest.length = sizeModel.length
        packageRequest.height = sizeModel.height
        packageRequest.width = sizeModel.width
    }
    packageRequest.transport = "road"
    packageRequest.is_bigsize = "1"
    // bbsTimeModel belongs to this BbsPickup. The pick slot, date and shift are set only when it
    // is present.
    bbsTimeModel?.let { times ->
        packageRequest.pickTimeSlot = times.timeSlot
        packageRequest.pick_date = times.date
        packageRequest.pick_work_shift = times.workShift
    }

    // When there is no delivery time model, the deliver slot, date and shift are never set.
    delivery.deliveryTimeModel?.let { times ->
        packageRequest.deliver_time_slot = times.timeSlot
        packageRequest.deliver_date = times.date
        packageRequest.deliver_work_shift = times.workShift
    }
    packageRequest.isDelayedTime = "0"
    packageRequest.pickOption = "cod"
    val orderFeeShip = delivery.orderFeeShip
    // Money amounts and the freeship flag are sent as strings.
    packageRequest.pickMoney = orderFeeShip.pickMoney.toString()
    packageRequest.value = delivery.packageValue.toString()
    packageRequest.isFreeship = orderFeeShip.isFreeShip.toString()
    packageRequest.shipMoney = orderFeeShip.shipMoney.toString()

    packageRequest.message = noteModel.getAllNotes()
    packageRequest.tags = policyModel.tags
    packageRequest.notDeliveredFee = policyModel.notDeliverFee
    return packageRequest
}
