/*
 * Contract for cancelling an order: set the package, stream the reason list, then confirm, which
 * in CancelOrderViewModel emits true on success.
 */
package com.bradenex.sendrequireorder.cancelorder

import com.bradenex.sendrequireorder.model.PackageModel
import com.bradenex.sendrequireorder.model.ReasonCancelOrderModel
import kotlinx.coroutines.flow.Flow

interface ICancelOrder {
    fun setPackage(pkg: PackageModel)
    fun getListReason(): Flow<MutableList<ReasonCancelOrderModel>>
    fun confirm(): Flow<Boolean>
}
