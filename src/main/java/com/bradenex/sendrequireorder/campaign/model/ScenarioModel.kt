/*
 * Mutable scenario record that keeps the time, days, hub, customer and area as plain strings; id
 * starts at -1 and both flags start false.
 */
package com.bradenex.sendrequireorder.campaign.model

data class ScenarioModel(
    var id: Int = -1,
    var time: String = "",
    var daysOfWeek: String = "",
    var hubName: String = "",
    var customer: String = "",
    var area: String = "",
    var isEnable: Boolean = false,
    var isDefault: Boolean = false
)
