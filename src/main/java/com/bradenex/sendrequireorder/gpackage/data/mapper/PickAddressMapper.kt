package com.bradenex.sendrequireorder.gpackage.data.mapper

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
