/*
 * Declares the single re-return confirmation action that the order-return detail view model
 * offers.
 */
package com.bradenex.orderprocess.fragment.sessionorder.orderreturn

interface IDetailOrderReturnVM {

    fun confirmReReturn(alias : String, pickAddId : String)

}
