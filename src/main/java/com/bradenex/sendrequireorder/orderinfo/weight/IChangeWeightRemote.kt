/*
 * Remote side of the weight change, which sends the request as a Boolean flow.
 */
package com.bradenex.sendrequireorder.orderinfo.weight

import kotlinx.coroutines.flow.Flow

interface IChangeWeightRemote {
    fun sendRequest(): Flow<Boolean>
}
