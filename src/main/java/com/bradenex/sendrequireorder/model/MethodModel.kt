/*
 * Mutable holder for a method entry with two boolean flags and post office and cabinet references.
 */
package com.bradenex.sendrequireorder.model

/**
 * As a plain class and not a data class, its instances compare by identity, not by field values.
 */
class MethodModel {
    var id: String = ""
    var name: String = ""
    var isActive: Boolean = false
    var currentMethod: Boolean = false
    var postOfficeName: String = ""
    var cabinetId: String = ""
    var cabinetName: String = ""
    var cabinetStationId: String = ""
    var postOfficeId: String = ""
}
