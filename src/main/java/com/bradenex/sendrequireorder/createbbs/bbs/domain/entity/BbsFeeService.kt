/*
 * Aggregate fee result holding nullable totals plus per-package breakdowns. Only totalDistance has
 * a non-null default, which is zero.
 */
package com.bradenex.sendrequireorder.createbbs.bbs.domain.entity

/**
 * pkgFeeShipList itself may be null, unlike the extFee lists inside each package item.
 */
data class BbsFeeService(
    val totalInsuranceFee: Long? = null,
    val pkgFeeShipList: List<BbsFeePackageItem>? = null,
    val totalShipFee: Long? = null,
    val totalDistance: Double = 0.0,
    val totalOnlyShipFee: Long? = null,
    val totalDistanceFee: Int? = null,
    val type: String? = null,
    val totalPkg: Int? = null,
    val totalExtFee: Int? = null,
    val totalWeight: Double? = null
)
