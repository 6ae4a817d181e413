/*
 * Holds one locker cabinet's station, position, image link, modules, distance and selection flag,
 * and every property has a default so a no-argument instance can be built.
 */
package com.bradenex.sendrequireorder.model

/**
 * The generated equals, hashCode and copy include distance and isSelected, so two otherwise
 * identical lockers differ if either of these differs.
 */
data class LockerModel(
    var cabinetId: String = "",
    var stationId: String = "",
    var stationName: String = "",
    var mac: String = "",
    var name: String = "",
    var status: String = "",
    var cabinetType: String = "",
    var buyerType: String = "",
    var address: String = "",
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var linkImage: String = "",
    var modules: ArrayList<ModulesModel> = arrayListOf(),
    var distance: Float = 0f,
    var isSelected: Boolean = false,
)
