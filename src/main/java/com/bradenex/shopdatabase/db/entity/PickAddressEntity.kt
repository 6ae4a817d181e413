/*
 * Holds one pickup address record as plain data: place names paired with ids, two coordinate pairs
 * stored as strings, contact fields and integer flags. As a data class, its equality, hashing and
 * copy use every constructor field.
 */
package com.bradenex.shopdatabase.db.entity

/**
 * Every field except id is read-only and defaults to null, so a record can be built from partial
 * data. The id is a var defaulting to an empty string, so it can be set after construction, which
 * also changes equality and hash results.
 */
data class PickAddressEntity(

    var id: String = "",
    val isPrefered: Int? = null,
    val pickCusLat: String? = null,
    val hamlet: String? = null,
    val ward: String? = null,
    val lastAddress: String? = null,
    val pickCusLng: String? = null,
    val province: String? = null,
    val corner: String? = null,
    val street: String? = null,
    val tel: String? = null,
    val cornerId: String? = null,
    val email: String? = null,
    val lat: String? = null,
    val isCorner: Int? = null,
    val pickEvening: String? = null,
    val pickSaturday: String? = null,
    val hamletId: Int? = null,
    val lng: String? = null,
    val shopUpdateCorner: Int? = null,
    val created: String? = null,
    val stationId: String? = null,
    val modifiedUserId: String? = null,
    val truckSupport: String? = null,
    val compulsoryPoint: Int? = null,
    val shopId: String? = null,
    val createdUsername: String? = null,
    val isShopUpdated: Int? = null,
    val firstAddress: String? = null,
    val provinceId: Int? = null,
    val district: String? = null,
    val fullname: String? = null,
    val districtId: Int? = null,
    val updateHamletBy: Int? = null,
    val streetId: String? = null,
    val pickSunday: String? = null,
    val wardId: Int? = null
)
