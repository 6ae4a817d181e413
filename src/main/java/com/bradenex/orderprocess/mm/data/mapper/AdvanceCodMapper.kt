/*
 * Maps an AvailableAmountDto to the domain AvailableAmount, passing limit, debt and loan-history
 * flag straight through.
 */
package com.bradenex.orderprocess.mm.data.mapper

import com.bradenex.orderprocess.mm.data.response.AvailableAmountDto
import com.bradenex.orderprocess.mm.domain.entity.AvailableAmount

fun AvailableAmountDto.toAvailableAmount() = AvailableAmount(
    this.limitAmount, debtAmount, this.isHaveLoanHistory
)
