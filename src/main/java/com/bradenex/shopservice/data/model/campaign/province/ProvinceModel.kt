/*
 * Mutable province entry: id, name and a selection flag that starts false.
 */
package com.bradenex.shopservice.data.model.campaign.province

class ProvinceModel {
    var id: String = ""
    var name: String = ""
    var isSelected: Boolean = false
}
