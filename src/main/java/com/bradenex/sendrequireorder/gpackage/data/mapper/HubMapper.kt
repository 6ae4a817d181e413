package com.bradenex.sendrequireorder.gpackage.data.mapper

import com.bradenex.orderprocess.`object`.Hub
import com.bradenex.orderprocess.neworderv3.connectpoint.PickModel
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel

/**
 * The shop's pick addresses as the hub pickers (orderprocess' Hub) show them: the hub keeps the
 * address id, code, place names and ids, coordinates, contact and corner.
 */
fun List<PickAddressModel>.covertToHubs(): List<Hub> = map { address ->
    Hub().apply {
        id = address.pickAddressId
        hub_code = address.hubCode
        hub_type = address.hubType
        this.address = address.address
        first_address = address.firstAddress
        province_id = address.provinceId
        province_name = address.provinceName
        district_id = address.districtId
        district_name = address.districtName
        ward_id = address.wardId
        ward_name = address.wardName
        street_id = address.streetId
        street_name = address.streetName
        hamlet_id = address.hamletId
        hamlet_name = address.hamletName
        lat = address.pickLat.toString()
        lng = address.pickLng.toString()
        tel = address.pickTel
        name = address.pickName
        is_main = if (address.isMain) "1" else "0"
        corner = address.cornerName
        corner_id = address.cornerId
        is_corner = address.isCorner
        is_shop_updated = address.isShopUpdated
    }
}

/**
 * A pick address as the pick side of a linked-points (xfast) order: its contact and shop, with the
 * address itself as the one hub offered and selected. No address gives an empty pick side.
 */
fun PickAddressModel?.covertToPickModel(): PickModel {
    val address = this ?: return PickModel()
    val hub = listOf(address).covertToHubs().first()
    return PickModel(
        name = address.pickName,
        tel = address.pickTel,
        shopID = address.shopId,
        listHub = listOf(hub),
        selectedHub = hub
    )
}
