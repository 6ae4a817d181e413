/*
 * Per-package fee breakdown. extFee defaults to an empty list rather than null, while every other
 * field may be null.
 */
package com.bradenex.sendrequireorder.createbbs.bbs.domain.entity

data class BbsFeePackageItem(
    val insurance: Int? = null,
    val extFee: List<BbsExtFeeItem> = ArrayList(),
    val totalFee: Long? = null,
    val onlyShipFee: Int? = null,
    val id: String? = null,
    val totalExtFee: Long? = null
)
