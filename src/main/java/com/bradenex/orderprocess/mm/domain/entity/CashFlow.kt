/*
 * One named cash-flow entry with its id and amount.
 */
package com.bradenex.orderprocess.mm.domain.entity

data class CashFlow (
    val name: String? = null,
    val cashFlowId: Int? = null,
    var money: Long = 0
){
    /**
     * For example, money 0 with id 5 gives false.
     */
    fun isShowIcon():Boolean{
        return money > 0 || cashFlowId == 13 // cash_flow_id = 13 always shows the icon
    }
}
