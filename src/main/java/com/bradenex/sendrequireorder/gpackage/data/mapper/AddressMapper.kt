package com.bradenex.sendrequireorder.gpackage.data.mapper

import com.bradenex.orderprocess.neworderv3.fragment.deliveryaddress.model.AddressDTO
import com.bradenex.sendrequireorder.gpackage.data.model.AddressSelectionModel
import com.bradenex.sendrequireorder.gpackage.data.model.CustomerModel
import com.bradenex.sendrequireorder.gpackage.data.remote.response.pickaddress.HamletNodeDetailDto
import vn.bradenex.gmap.service.model.location.LatLng

/**
 * The level-5 places (corners) under the level-4 nodes of a hamlet-node answer, as the address
 * pickers list them; each keeps its level-4 node as parent.
 */
fun List<HamletNodeDetailDto>.toDomainModel(): List<AddressSelectionModel> = flatMap { node ->
    node.lv5.map { AddressSelectionModel(id = it.id, name = it.name, pid = node.lv4) }
}

/**
 * A parsed address as the customer's places: province, district, ward, street, the specific
 * place (special, else other) and the corner with its position.
 */
fun AddressDTO.toDomainModel(): CustomerModel = CustomerModel(
    customerProvinceId = province?.id?.toString(),
    customerProvinceName = province?.name,
    customerDistrictId = district?.id?.toString(),
    customerDistrictName = district?.name,
    customerWardId = ward?.id?.toString(),
    customerWardName = ward?.name,
    customerStreetId = street?.id?.toString(),
    customerStreetName = street?.name,
    customerSpecificId = getSpecificId(),
    customerSpecificName = getSpecificName(),
    customerCornerId = corner?.id ?: 0,
    customerCornerType = corner?.type ?: 0,
    customerCornerAddress = corner?.name,
    customerCornerLat = corner?.lat?.toDoubleOrNull(),
    customerCornerLng = corner?.lng?.toDoubleOrNull()
)

/**
 * Points of an untyped list ({"lat": .., "lng": ..} items, numbers or text); items without a
 * readable position are left out.
 */
fun List<*>.toDomainModelLatlng(): ArrayList<LatLng> = mapNotNullTo(arrayListOf()) { item ->
    val point = item as? Map<*, *> ?: return@mapNotNullTo null
    val lat = point["lat"]?.toString()?.toDoubleOrNull()
    val lng = point["lng"]?.toString()?.toDoubleOrNull()
    if (lat == null || lng == null) null else LatLng(lat, lng)
}
