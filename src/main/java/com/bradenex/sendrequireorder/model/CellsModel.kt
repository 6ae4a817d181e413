/*
 * Mutable record of one cell. Text fields default to empty strings, sizes to 0 and coordinates to
 * 0.0.
 */
package com.bradenex.sendrequireorder.model

class CellsModel {
    var cellId = ""
    var moduleId = ""
    var cabinetId = ""
    var cellNo = ""
    var cellName = ""
    var status = ""
    var otpStatus = ""
    var lastOpenUsername = ""
    var width = 0
    var height = 0
    var depth = 0
    var latitude = 0.0
    var longitude = 0.0
}
