/*
 * Fee figures for one package: an id, integer tags, long fee amounts, a double distance and a list
 * of extra fees, all starting as empty, zero or an empty list.
 */
package com.bradenex.orderprocess.neworderv3.connectpoint.model

import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.ExtFees

class FeeShipItemModel {
    var id: String = ""
    var tags: List<Int> = mutableListOf()
    var onlyShipFee: Long = 0
    var insurance: Long = 0
    var value: Long = 0
    var distance: Double = 0.0
    var extFee: List<ExtFees> = mutableListOf()
    var totalFee: Long = 0
}
