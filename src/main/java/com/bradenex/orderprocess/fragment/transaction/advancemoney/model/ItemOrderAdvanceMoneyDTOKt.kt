/*
 * Copies one entry's amount, order number and payment time into a row model, nulls included.
 */
@file:JvmName("ItemOrderAdvanceMoneyDTOKt")

package com.bradenex.orderprocess.fragment.transaction.advancemoney.model

fun OrderAdvanceMoneyDTO.convert(): ItemOrderAdvanceMoneyModel {
    val model = ItemOrderAdvanceMoneyModel()
    model.paidAmount = this.paidAmount
    model.packageOrder = this.packageOrder
    model.paidAt = this.paidAt
    return model
}
