/*
 * Pairs an optional name with an optional pick address id, and starts out selected.
 */
package com.bradenex.orderprocess.mm.domain.entity

data class PickAddressOrder(
    val name: String? = null,
    val pickAddressId: Int? = null,
    var isSelected: Boolean = true,
)
