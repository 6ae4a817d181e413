/*
 * Pairs nullable hash codes for a pick address and a time selection, both null by default.
 */
package com.bradenex.sendrequireorder.createbbs.bbs.domain.entity

data class DeliveryAddressAndTime (
    var hashPickAddress: Int? = null, // hash pickAddress
    var hashTimeSelection: Int? = null,
)
