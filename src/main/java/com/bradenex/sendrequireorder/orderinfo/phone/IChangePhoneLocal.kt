/*
 * Declares the in-memory side of the phone-change screen: it keeps the order and the edited
 * fields, detects edits and builds the request parameters.
 */
package com.bradenex.sendrequireorder.orderinfo.phone

import com.bradenex.sendrequireorder.model.PackageModel
import gchat.ghtk.gservice.model.RequestParam

interface IChangePhoneLocal {
    fun getCurrentOrder(): PackageModel?
    fun setCurrentOrder(order: PackageModel)
    fun isChangeInfo(): Boolean
    fun updateCustomerPhone(customerPhone: String)
    fun updateCustomerName(customerName: String)
    fun updateNote(note: String)

    fun createParams(): RequestParam
}
