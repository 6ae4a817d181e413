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
                customerCornerLat = customerModel.customerCornerLat,
                did = customerModel.customerDistrictId.toIntDefault(),
                hid = customerModel.customerSpecificId.toIntDefault(),
                wid = customerModel.customerWardId.toIntDefault(),
                customerCornerLng = customerModel.customerCornerLng,
                clientId = customerModel.uId?.toString(),
                pid = customerModel.customerProvinceId.toIntDefault()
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
    packageRequest.setFormId(delivery.uId.toString())
    packageRequest.setClientId(delivery.clientId)
    packageRequest.setCustomerTel(customer.customerTel)
    packageRequest.setCustomerFullname(customer.customerFullName)
    packageRequest.setCustomerFirstAddress(customer.customerFirstAddress)
    packageRequest.setCustomerProvinceId(customer.customerProvinceId)
    packageRequest.setCustomer_province(customer.customerProvinceName)
    packageRequest.setCustomerDistrictId(customer.customerDistrictId)
    packageRequest.setCustomer_district(customer.customerDistrictName)
    packageRequest.setCustomerWardId(customer.customerWardId)
    packageRequest.setCustomer_ward(customer.customerWardName)
    packageRequest.setCustomerStreetId(customer.customerStreetId)
    packageRequest.setCustomer_street(customer.customerStreetName)
    packageRequest.setCustomer_specific_id(customer.customerSpecificId)
    packageRequest.setCustomer_specific(customer.customerSpecificName)
    packageRequest.setCustomerCornerId(customer.customerCornerId)
    packageRequest.setCustomerCornerAddress(customer.customerCornerAddress)
    packageRequest.setCustomerCornerLat(customer.customerCornerLat.toString())
    packageRequest.setCustomerCornerLng(customer.customerCornerLng.toString())
    packageRequest.setCustomerCornerType(customer.customerCornerType)
    packageRequest.setBlocked(customer.isBlockAddress)
    packageRequest.setCustomerIsGlobal(customer.isGlobal)
    // An empty hubType falls back to "kho". Any non-empty value is sent unchanged.
    packageRequest.setHub_type(if (pickup.hubType.isEmpty()) "kho" else pickup.hubType)
    packageRequest.setPickTel(pickup.pickTel)
    packageRequest.setPickName(pickup.pickName)
    packageRequest.setPickAddressId(pickup.pickAddressId)
    packageRequest.setPick_address_name(pickup.address)
    packageRequest.setPick_province_id(pickup.provinceId)
    packageRequest.setProvince_name(pickup.provinceName)
    packageRequest.setPick_district_id(pickup.districtId)
    packageRequest.setDistrict_name(pickup.districtName)
    packageRequest.setPick_stress_id(pickup.streetId)
    packageRequest.setStreet_name(pickup.streetName)
    packageRequest.setPick_ward_id(pickup.wardId)
    packageRequest.setWard_name(pickup.wardName)
    packageRequest.setPick_hamlet_id(pickup.hamletId)
    packageRequest.setHamlet_name(pickup.hamletName)

    // The list must be set before the loop, because items are appended to packageRequest.order.
    // When products is null, the order stays empty.
    packageRequest.setOrder(mutableListOf())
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
    packageRequest.setTotal_weight(
        getValidTotalWeight(
            delivery.productModel,
            TransportOptionType.TYPE_BBS
        ).toString()
    )
    packageRequest.setOriginal_weight(delivery.productModel.originalWeight)

    // When sizeModel is null, length, height and width are never set.
    delivery.productModel.sizeModel?.let { sizeModel ->
        packageRequest.setLength(sizeModel.length)
        packageRequest.setHeight(sizeModel.height)
        packageRequest.setWidth(sizeModel.width)
    }
    packageRequest.setTransport("road")
    packageRequest.set_bigsize("1")
    // bbsTimeModel belongs to this BbsPickup. The pick slot, date and shift are set only when it
    // is present.
    bbsTimeModel?.let { times ->
        packageRequest.setPickTimeSlot(times.timeSlot)
        packageRequest.setPick_date(times.date)
        packageRequest.setPick_work_shift(times.workShift)
    }

    // When there is no delivery time model, the deliver slot, date and shift are never set.
    delivery.deliveryTimeModel?.let { times ->
        packageRequest.setDeliver_time_slot(times.timeSlot)
        packageRequest.setDeliver_date(times.date)
        packageRequest.setDeliver_work_shift(times.workShift)
    }
    packageRequest.setDelayedTime("0")
    packageRequest.setPickOption("cod")
    val orderFeeShip = delivery.orderFeeShip
    // Money amounts and the freeship flag are sent as strings.
    packageRequest.setPickMoney(orderFeeShip.pickMoney.toString())
    packageRequest.setValue(delivery.packageValue.toString())
    packageRequest.setFreeship(orderFeeShip.isFreeShip.toString())
    packageRequest.setShipMoney(orderFeeShip.shipMoney.toString())

    packageRequest.setMessage(getAllNotes(noteModel))
    packageRequest.setTags(policyModel.tags)
    packageRequest.setNotDeliveredFee(policyModel.notDeliverFee)
    return packageRequest
}
