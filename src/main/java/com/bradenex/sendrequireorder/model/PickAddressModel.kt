/*
 * Stores the text of a pickup address, its area ids and whether it is selected.
 */
package com.bradenex.sendrequireorder.model

class PickAddressModel {

    var id = ""

    var firstAddress = ""

    var lastAddress = ""

    var isSelect = false

    var provinceId = 0

    var districtId = 0

    var wardId = 0

    var streetId = 0

    var hamletId = 0

    fun getFullAddressText(): String{
        // Empty parts are not skipped, so two empty parts give ", ".
        return firstAddress + ", " + lastAddress
    }
}
