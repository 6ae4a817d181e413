/*
 * Converts between the address form's Customer and the two models the package flow keeps, in both
 * directions. PickAddressModel holds the pick side and CustomerModel the delivery side. Nulls are
 * handled unevenly. Building a PickAddressModel from a Customer, or a Customer from a
 * CustomerModel, turns missing text into empty strings. The other two directions copy values as
 * they are, apart from the parsed corner id. The pick side uses the Customer's lat and lng, while
 * the delivery side uses corner_lat and corner_lng.
 */
package com.bradenex.sendrequireorder.gpackage.data.mapper

import com.bradenex.orderprocess.`object`.Customer
import com.bradenex.sendrequireorder.gpackage.data.model.CustomerModel
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel

/**
 * The address forms (orderprocess' AddressInforFragment) edit a Customer: these carry a pick
 * address or a delivery customer there and back. The specific (fourth) address level is the
 * Customer's hamlet (hml). What a Customer has no field for is not carried.
 */
fun PickAddressModel.covertToCustomer(): Customer = Customer().also {
    it.id = pickAddressId
    it.tel = pickTel
    it.name = pickName
    it.add = address
    it.add_first = firstAddress
    it.prv_id = provinceId
    it.prv = provinceName
    it.dsc_id = districtId
    it.dsc = districtName
    it.wrd_id = wardId
    it.wrd = wardName
    it.str_id = streetId
    it.str = streetName
    it.hml_id = hamletId
    it.hml = hamletName
    it.lat = pickLat
    it.lng = pickLng
    it.corner_id = cornerId
    it.corner = cornerName
    it.shopId = shopId
}

fun Customer.covertToModel(): PickAddressModel = PickAddressModel(
    pickTel = tel ?: "",
    pickName = name ?: "",
    shopId = shopId ?: ""
).also {
    // Null text on the Customer becomes an empty string in every field set here, while lat and lng
    // are copied as they are.
    it.pickAddressId = id ?: ""
    it.address = add ?: ""
    it.firstAddress = add_first ?: ""
    it.provinceId = prv_id ?: ""
    it.provinceName = prv ?: ""
    it.districtId = dsc_id ?: ""
    it.districtName = dsc ?: ""
    it.wardId = wrd_id ?: ""
    it.wardName = wrd ?: ""
    it.streetId = str_id ?: ""
    it.streetName = str ?: ""
    it.hamletId = hml_id ?: ""
    it.hamletName = hml ?: ""
    it.pickLat = lat
    it.pickLng = lng
    it.cornerId = corner_id ?: ""
    it.cornerName = corner ?: ""
}

fun CustomerModel.covertToCustomer(): Customer = Customer().also {
    it.tel = customerTel ?: ""
    it.name = customerFullName ?: ""
    it.add = customerFirstAddress ?: ""
    // Both add and add_first take the first address, so a Customer built here holds the same text
    // in both, and covertToCustomerModel reads add back.
    it.add_first = customerFirstAddress ?: ""
    it.add_last = customerLastAddress ?: ""
    it.prv_id = customerProvinceId ?: ""
    it.prv = customerProvinceName ?: ""
    it.dsc_id = customerDistrictId ?: ""
    it.dsc = customerDistrictName ?: ""
    it.wrd_id = customerWardId ?: ""
    it.wrd = customerWardName ?: ""
    it.str_id = customerStreetId ?: ""
    it.str = customerStreetName ?: ""
    it.hml_id = customerSpecificId ?: ""
    it.hml = customerSpecificName ?: ""
    // customerCornerId is a number, so an unset corner of 0 becomes the text "0", which
    // covertToCustomerModel parses back to 0.
    it.corner_id = customerCornerId.toString()
    it.corner = customerCornerAddress ?: ""
    // The position goes to the corner fields, not to lat and lng. A missing coordinate becomes
    // 0.0, so after a round trip it reads as 0.0 rather than null.
    it.corner_lat = customerCornerLat ?: 0.0
    it.corner_lng = customerCornerLng ?: 0.0
}

/**
 * Values are copied as they are except the corner id, which is parsed: "15" gives 15, while "",
 * "abc" or null give 0. The Customer's lat and lng are not read, and customerCornerType is not
 * set.
 */
fun Customer.covertToCustomerModel(): CustomerModel = CustomerModel(
    customerTel = tel,
    customerFullName = name,
    customerFirstAddress = add,
    customerLastAddress = add_last,
    customerProvinceId = prv_id,
    customerProvinceName = prv,
    customerDistrictId = dsc_id,
    customerDistrictName = dsc,
    customerWardId = wrd_id,
    customerWardName = wrd,
    customerStreetId = str_id,
    customerStreetName = str,
    customerSpecificId = hml_id,
    customerSpecificName = hml,
    customerCornerId = corner_id?.toIntOrNull() ?: 0,
    customerCornerAddress = corner,
    customerCornerLat = corner_lat,
    customerCornerLng = corner_lng
)
