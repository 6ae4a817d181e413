/*
 * Declares remote actions: district lookup, coordinate search by text, address save and delete.
 */
package com.bradenex.orderprocess.neworderv3.fragment.deliveryaddress

interface IAddressDeliveryRemoteCallback {
    fun getAddressDetail(district: String)
    fun searchLatLong(searchContent: String)
    fun addUpdateAddress()
    fun deleteAddress()
}
