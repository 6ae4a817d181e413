/*
 * Mutable customer record with defaults for every field, so it can be built with no arguments, and
 * only id may be null.
 */
package com.bradenex.sendrequireorder.campaign.model

data class CustomerModel(
    var id: String? = null,
    var urlAvatar: String = "",
    var name: String = "",
    var phoneNumber: String = "",
    var address: String = "",
    var totalOrder: Int = 0,
    var isSelected: Boolean = false
)
