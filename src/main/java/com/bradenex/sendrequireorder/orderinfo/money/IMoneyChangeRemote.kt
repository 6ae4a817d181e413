/*
 * Network work: submitting the money change and loading pick addresses.
 */
package com.bradenex.sendrequireorder.orderinfo.money

import kotlinx.coroutines.flow.Flow

interface IMoneyChangeRemote {
    fun sendRequest() : Flow<Boolean>
    fun getListAddressData()
}
