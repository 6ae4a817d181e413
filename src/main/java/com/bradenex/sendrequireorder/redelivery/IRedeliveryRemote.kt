/*
 * Starts loading shifts, and sends a redelivery request with a success callback.
 */
package com.bradenex.sendrequireorder.redelivery

import com.bradenex.sendrequireorder.model.RedeliveryRequest

interface IRedeliveryRemote {
    fun getRedeliveryShift()
    fun redelivery(redeliveryRequest: RedeliveryRequest, onSucess: () -> Unit)
}
