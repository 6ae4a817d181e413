package com.bradenex.orderprocess.neworderv3.connectpoint

import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.moshop.model.SuggestDTO
import com.bradenex.orderprocess.`object`.Customer
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.Status

/**
 * Fills a delivery point from the picked suggestion, expands only that point, then recalculates
 * the fee and focuses it.
 */
internal suspend fun selectCustomer(
    suggest: SuggestDTO,
    address : AddresPointModel,
    view: XfastConnectPointsView,
    point: PointXfastModel,
    position: Int
) {

    val customer = Customer()
    customer.add = suggest.customerFirstAddress
    customer.add_first = suggest.customerFirstAddress
    customer.add_last = suggest.customerLastAddress
    customer.tel = suggest.customerTel

    // For shop accounts whose suggestion has no last address, the saved customer's full address is
    // sent for parsing instead of the first address.
    if (suggest.customerLastAddress.isEmpty() && SharedPrefGChat.isShopType() && suggest.mCustomer != null) {
        customer.add = suggest.mCustomer.fullAddress
    }

    // The saved customer's location is copied first, so the point shows it even if parsing later
    // fails.
    suggest.mCustomer?.run {
        address.deliveryFirstAddress = this.add
        address.apply {
            deliveryProvinceId = this@run.prv_id
            deliveryProvince = this@run.prv
            deliveryDistrictId = this@run.dsc_id
            deliveryDistrict = this@run.dsc
            deliveryStreetId = this@run.str_id
            deliveryStreet = this@run.str
            deliveryWardId = this@run.wrd_id
            deliveryWard = this@run.wrd
            deliveryHamletId = this@run.hml_id
            deliveryHamlet = this@run.hml
            deliveryCornerId = this@run.corner_id
            deliveryCorner = this@run.corner
            deliveryLat = this@run.corner_lat
            deliveryLng = this@run.corner_lng
        }
    }
    address.deliveryShift = view.initDeliveryShiftTime
    point.addresPointModel = address

    // Collapse every point so only the selected one stays expanded.
    view.deliveryPoints.forEach {
        it.collapsed = true
    }

    point.collapsed = false
    view.checkListDelivery()
    view.notifyDataSetChanged()
    point.addresPointModel?.let { it1 -> view.getLatLngAddressPoint(it1) }

    view.xfastViewCallback?.onChangeDelivers()
    view.getPhoneReport(customerTel = suggest.customerTel, item = point, position)
    // Outside MoShop, coordinates already known from the suggestion skip the address lookup
    if (!SharedPrefGChat.isMoShop() && address.deliveryLat != 0.0 &&address.deliveryLng!= 0.0){
        view.getFeeShip(true)
        view.focusAddPoint(position)
        return
    }
    // On success these parsed fields overwrite the ones copied above; on failure the copied ones
    // stay.
    val result = view.repository.parseAddress(customer)
    if (result.status == Status.SUCCESS) {
        result.data?.let { it ->
            address.deliveryFirstAddress = suggest.customerFirstAddress
            address.apply {
                deliveryProvinceId = it.prv_id
                deliveryProvince = it.prv
                deliveryDistrictId = it.dsc_id
                deliveryDistrict = it.dsc
                deliveryStreetId = it.str_id
                deliveryStreet = it.str
                deliveryWardId = it.wrd_id
                deliveryWard = it.wrd
                deliveryHamletId = it.hml_id
                deliveryHamlet = it.hml
                deliveryCornerId = it.corner_id
                deliveryCorner = it.corner
                deliveryLat = it.lat
                deliveryLng = it.lng
            }
        }

        point.addresPointModel = address
        view.notifyDataSetChanged()
        view.xfastViewCallback?.onChangeDelivers()
    }
    // Fee and focus run whether or not parsing succeeded.
    view.getFeeShip(true)
    view.focusAddPoint(position)
}
