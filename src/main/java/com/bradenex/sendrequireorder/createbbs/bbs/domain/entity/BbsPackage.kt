/*
 * Mutable holder for one package's order details, passed around as a data class; every field
 * except the customer and the expand flag is nullable and defaults to null.
 */
package com.bradenex.sendrequireorder.createbbs.bbs.domain.entity

import com.bradenex.sendrequireorder.gpackage.data.model.CustomerModel

data class BbsPackage(
    var weight: Int? = null,
    var pickAddressId: Int? = null,
    var message: String? = null,
    var shipMoney: Long? = null,
    var tags: List<String>? = null,
    var products: List<String>? = null,
    var pickMoney: Long? = null,
    var isFreeship: Int? = null,
    var isPickMoney: Int? = null,
    var order: Int? = null,
    var bbsCustomer: CustomerModel = CustomerModel(),
    var isExpand: Boolean = true
)
