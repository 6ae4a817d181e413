/*
 * Formats a CustomerAddressModel as one readable line and copies every field of one instance into
 * another. getFullAddress joins the non-blank parts from most specific to least specific. copyTo
 * overwrites an existing object in place, so anything already holding that object sees the new
 * values.
 */
@file:JvmName("CustomerAddressModelKt")

package com.bradenex.orderprocess.neworderv3.fragment.deliveryaddress.model

/**
 * A separator is added only after earlier text, so blank parts leave no doubled commas; address
 * "12 Main St", ward "Ward 1" and province "North", with the rest blank, give "12 Main St, Ward 1,
 * North". All blank gives "".
 */
fun CustomerAddressModel.getFullAddress(): String {
    val fullAddress = StringBuilder()

    if (address.isNotBlank()) {
        fullAddress.append(address)
    }
    if (corner.isNotBlank()) {
        if (fullAddress.isNotBlank()) {
            fullAddress.append(", ")
        }
        fullAddress.append(corner)
    }
    if (hamlet.isNotBlank()) {
        if (fullAddress.isNotBlank()) {
            fullAddress.append(", ")
        }
        fullAddress.append(hamlet)
    }
    if (ward.isNotBlank()) {
        if (fullAddress.isNotBlank()) {
            fullAddress.append(", ")
        }
        fullAddress.append(ward)
    }
    if (district.isNotBlank()) {
        if (fullAddress.isNotBlank()) {
            fullAddress.append(", ")
        }
        fullAddress.append(district)
    }
    if (province.isNotBlank()) {
        if (fullAddress.isNotBlank()) {
            fullAddress.append(", ")
        }
        fullAddress.append(province)
    }

    return fullAddress.toString()
}

/**
 * Writes all 24 fields into the target, so afterwards it equals the receiver under data-class
 * equals.
 */
fun CustomerAddressModel.copyTo(model: CustomerAddressModel) {
    model.id = this.id
    model.uid = this.uid
    model.address = this.address
    model.provinceId = this.provinceId
    model.province = this.province
    model.districtId = this.districtId
    model.district = this.district
    model.wardId = this.wardId
    model.ward = this.ward
    model.hamletId = this.hamletId
    model.hamlet = this.hamlet
    model.cornerId = this.cornerId
    model.corner = this.corner
    model.employeeId = this.employeeId
    model.isValid = this.isValid
    model.name = this.name
    model.phone = this.phone
    model.shopOrder = this.shopOrder
    model.createdAt = this.createdAt
    model.updatedAt = this.updatedAt
    model.mapImgUrl = this.mapImgUrl
    model.lat = this.lat
    model.lng = this.lng
    model.isDefault = this.isDefault
}
