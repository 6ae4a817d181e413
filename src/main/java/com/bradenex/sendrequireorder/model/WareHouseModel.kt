/*
 * Holds a location's contact, address parts alongside their ids, and corner and coordinate values,
 * all as nullable strings defaulting to empty. Coordinates are kept as text, so numeric use needs
 * parsing first.
 */
package com.bradenex.sendrequireorder.model

class WareHouseModel(
	var fullName: String?="",
	var tel: String?="",
	var provinceId: String?="",
	var province: String?="",
	var districtId: String?="",
	var district: String?="",
	var wardId: String?="",
	var ward: String?="",
	var streetId: String?="",
	var street: String?="",
	var firstAddress: String?="",
	var hamletId: String?="",
	var hamlet: String?="",
	var pickLat: String?="",
	var pickLng: String?="",
	var userLat: String?="",
	var userLng: String?="",
	var cornerId: String?="",
	var corner: String?="",
	var cornerLat: String?="",
	var cornerLng: String?="",
	var cornerType:String?=""
	) {

}
