/*
 * Adds Hub extensions: one compares two hubs field by field and the other builds a comma-separated
 * address string for display.
 */
@file:JvmName("PickModelKt")

package com.bradenex.orderprocess.neworderv3.connectpoint

import com.bradenex.orderprocess.`object`.Hub

/**
 * Only the fields listed here are compared. Coordinates are compared as stored text, so "10.5" and
 * "10.50" count as different.
 */
fun Hub.isEqualHub(hub: Hub): Boolean = hub.hub_type == this.hub_type &&
        hub.hub_code == this.hub_code &&
        hub.province_id == this.province_id &&
        hub.province_name == this.province_name &&
        hub.district_id == this.district_id &&
        hub.district_name == this.district_name &&
        hub.ward_name == this.ward_name &&
        hub.ward_id == this.ward_id &&
        hub.street_id == this.street_id &&
        hub.street_name == this.street_name &&
        hub.hamlet_id == this.hamlet_id &&
        hub.hamlet_name == this.hamlet_name &&
        hub.lat == this.lat &&
        hub.lng == this.lng &&
        hub.tel == this.tel &&
        hub.name == this.name &&
        hub.address == this.address

/**
 * ví dụ: 123 Main St, Quang Trung, 2, District 1, HCM City
 */
fun Hub.convertToAddressDisplay() = buildString {
    // Street
    if (address.isNotEmpty())
        append("$address, ")

    // Hamlet
    if (hamlet_name.isNotEmpty() && hamlet_id != "-1")
        // The hamlet is left out when hamlet_id is "-1", even if a name is present.
        append("$hamlet_name, ")

    // Ward
    if (ward_name.isNotEmpty())
        append("$ward_name, ")

    // street hoặc ward, nếu có ward thì không thêm đường
    if (ward_name.isEmpty() && street_name.isNotEmpty())
        append("$street_name, ")

    // District
    append("$district_name, ")

    // Province
    append(province_name)

}
