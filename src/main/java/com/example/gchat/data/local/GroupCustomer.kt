package com.example.gchat.data.local

import com.example.gchat.data.remote.dto.BuyerDto

/**
 * A suggested group of customers of one type (for example buyers of a period) with its buyers.
 */
data class GroupCustomer(
    val customerType: String?,
    val customerTypeName: String?,
    val count: Int?,
    val buyerList: List<BuyerDto>?,
    val customerTels: List<String>? = null,
) {
    var isSelected: Boolean = false
}
