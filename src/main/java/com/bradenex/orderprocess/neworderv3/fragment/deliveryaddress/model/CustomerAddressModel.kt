/*
 * Holds one customer delivery address as mutable fields: a street line, an id and name for each
 * administrative level, contact details, string coordinates and flags, all defaulted so an
 * instance can be built with no arguments.
 */
package com.bradenex.orderprocess.neworderv3.fragment.deliveryaddress.model

/**
 * Every field is in the primary constructor, so the generated equals, hashCode and copy cover all
 * of them.
 */
data class CustomerAddressModel(
    var id: Long = -1,
    var uid: Long = -1,
    var address: String = "",
    var provinceId: String = "",
    var province: String = "",
    var districtId: String = "",
    var district: String = "",
    var wardId: String = "",
    var ward: String = "",
    var hamletId: String = "",
    var hamlet: String = "",
    var cornerId: String = "",
    var corner: String = "",
    var employeeId: String = "",
    var isValid: Boolean = false,
    var name: String = "",
    var phone: String = "",
    var shopOrder: Long = -1,
    var createdAt: String = "",
    var updatedAt: String = "",
    var mapImgUrl: String = "",
    var lat: String = "",
    var lng: String = "",
    var isDefault: Boolean = false,
)
