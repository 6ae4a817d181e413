/*
 * Maps the response DTO to AdvanceMoneyModel by copying both totals and converting each entry, so
 * a null or empty list leaves model.data null rather than empty.
 */
@file:JvmName("AdvanceMoneyDTOKt")

package com.bradenex.orderprocess.fragment.transaction.advancemoney.model

fun AdvanceMoneyDTO.convert(): AdvanceMoneyModel {
    val model = AdvanceMoneyModel()
    val list = arrayListOf<ItemOrderAdvanceMoneyModel>()
    model.totalAmount = this.totalAmount
    model.totalElements = this.totalElements
    if (this.data?.isNotEmpty() == true){
        for(item in this.data){
            list.add(item.convert())
        }
        model.data = list
    }
    return model
}
