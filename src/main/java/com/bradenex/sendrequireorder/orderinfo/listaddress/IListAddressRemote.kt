/*
 * Asks for the address list data; nothing is returned to the caller.
 */
package com.bradenex.sendrequireorder.orderinfo.listaddress

interface IListAddressRemote {
    fun getListAddressData()
}
