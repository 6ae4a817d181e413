/*
 * Declares the network side, which sends the change request as a flow of results.
 */
package com.bradenex.sendrequireorder.orderinfo.phone

import kotlinx.coroutines.flow.Flow

interface IChangePhoneRemote {
    fun sendRequest(): Flow<Boolean>
}
