/*
 * Returns true when both delivery lists give equal lists of customer hashCodePickAddress() values,
 * compared in order, so a reordered or resized list gives false.
 */
package com.bradenex.sendrequireorder.script.sessionbbs

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery

internal object CustomerAddressChangeFilter : (List<OrderDelivery>, List<OrderDelivery>) -> Boolean {

    override fun invoke(old: List<OrderDelivery>, new: List<OrderDelivery>): Boolean {
        return old.map {
            it.customer.hashCodePickAddress()
        } == new.map {
            it.customer.hashCodePickAddress()
        }
    }

}
