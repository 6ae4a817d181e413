package com.bradenex.orderprocess.neworderv3.fragment.deliveryaddress.model

/**
 * Body of the chat customer's address calls (add, update, delete): the conversation (uid) and
 * page (pid) it belongs to, the receiver, the address parts with their ids, the position as
 * text, and whether it is the customer's default address.
 */
class CustomerAddressRequest {
    var uid: String? = null
    var pid: String? = null
    var name: String? = null
    var phone: String? = null
    var address: String? = null
    var province: String? = null
    var provinceId: String? = null
    var district: String? = null
    var districtId: String? = null
    var ward: String? = null
    var wardId: String? = null
    var hamlet: String? = null
    var hamletId: String? = null
    var corner: String? = null
    var cornerId: String? = null
    var lat: String? = null
    var lng: String? = null
    var default: Boolean? = null
}
