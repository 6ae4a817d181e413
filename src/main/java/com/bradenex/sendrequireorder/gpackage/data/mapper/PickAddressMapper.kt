package com.bradenex.sendrequireorder.gpackage.data.mapper

import com.bradenex.sendrequireorder.createbbs.bbs.data.ShopPickAddress
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.data.remote.response.pickaddress.Data
import com.bradenex.sendrequireorder.gpackage.data.remote.response.pickaddress.PickAddress

/** The shop's pick addresses (or MoShop hubs) of a pick-address response, in its order. */
fun PickAddress.covertToModel(): List<PickAddressModel> = Data.map { it.covertToModel() }

/** One pick address; coordinates that do not parse are 0. */
fun Data.covertToModel(): PickAddressModel = PickAddressModel(
    pickTel = pickTel ?: "",
    pickName = fullname ?: ""
).also {
    it.pickAddressId = id ?: ""
    it.hubType = hubType ?: ""
    it.hubCode = hubCode ?: ""
    it.address = address ?: ""
    it.firstAddress = firstAddress ?: ""
    it.isMain = isMain ?: false
    it.provinceId = provinceId ?: ""
    it.provinceName = provinceName ?: ""
    it.districtId = districtId ?: ""
    it.districtName = districtName ?: ""
    it.wardId = wardId ?: ""
    it.wardName = wardName ?: ""
    it.streetId = streetId ?: ""
    it.streetName = streetName ?: ""
    it.hamletId = hamletId ?: ""
    it.hamletName = hamletName ?: ""
    it.pickLat = lat?.toDoubleOrNull() ?: 0.0
    it.pickLng = lng?.toDoubleOrNull() ?: 0.0
    it.cornerId = cornerId ?: ""
    it.cornerName = corner ?: ""
    it.isCorner = isCornerAddress ?: ""
    it.isShopUpdated = isShopUpdated ?: ""
}

/**
 * One of the shop's saved pick addresses as the form's pick address: the full address is the
 * saved last address (else the first one), the preferred address is the main one; coordinates that
 * do not parse are 0.
 */
fun ShopPickAddress.covertToModel(): PickAddressModel = PickAddressModel(
    pickTel = tel ?: "",
    pickName = fullname ?: "",
    shopId = shopId ?: ""
).also {
    it.pickAddressId = id?.toString() ?: ""
    it.hubType = hubType ?: ""
    it.hubCode = hubCode ?: ""
    it.address = lastAddress ?: firstAddress ?: ""
    it.firstAddress = firstAddress ?: ""
    it.isMain = isPrefered == 1
    it.provinceId = provinceId?.toString() ?: ""
    it.provinceName = province ?: ""
    it.districtId = districtId?.toString() ?: ""
    it.districtName = district ?: ""
    it.wardId = wardId?.toString() ?: ""
    it.wardName = ward ?: ""
    it.streetId = streetId?.toString() ?: ""
    it.streetName = street ?: ""
    it.hamletId = hamletId?.toString() ?: ""
    it.hamletName = hamlet ?: ""
    it.pickLat = lat?.toDoubleOrNull() ?: 0.0
    it.pickLng = lng?.toDoubleOrNull() ?: 0.0
    it.cornerId = cornerId?.toString() ?: ""
    it.cornerName = corner ?: ""
    it.isCorner = isCorner?.toString() ?: ""
    it.isShopUpdated = isShopUpdated?.toString() ?: ""
}
