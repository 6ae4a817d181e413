/*
 * Declares the search, per-item delete, clear-all and confirm actions that the scan screen's view
 * model offers.
 */
package com.bradenex.orderprocess.fragment.sessionorder.scanbarcode

interface IOderReturnVM {

    fun searchOrder(code : String)

    fun deleteAll()

    fun deleteOrder(position: Int)

    fun confirmOrder()

}
