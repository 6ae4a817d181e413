/*
 * One extra-fee entry with an integer amount that defaults to zero and an optional type and title.
 */
package com.bradenex.sendrequireorder.createbbs.bbs.domain.entity

data class BbsExtFeeItem(
    val amount: Int = 0,
    val type: String? = null,
    val title: String? = null
)
