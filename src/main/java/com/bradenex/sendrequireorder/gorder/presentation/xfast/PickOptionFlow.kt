/*
 * Decides what to reload after the pick option changes by comparing the previous and current
 * pickup in a history entry. The branches are tried in order. A changed pick address, compared by
 * hashCodePickAddress, wins first. Next comes a single-delivery switch between having and lacking
 * a post office, then any other post office difference. Each branch returns the flow from the
 * method it calls, or flowOf(null) when nothing applies.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.sendrequireorder.gorder.domain.GOrderHistory
import com.bradenex.sendrequireorder.gorder.domain.GOrderPickup
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.hashCodePickAddress
import kotlinx.coroutines.flow.flowOf

internal fun GCreateXfastOrderViewModel.pickOptionFlow(history: GOrderHistory<*>) =
    (history.previous as GOrderPickup).pickAddress.run {
        val pickAddressHistory = (history.current as GOrderPickup).pickAddress
        // true when exactly one of the previous and current pick addresses has a post office
        val isShowInstantService =
            (postOfficeId.isNullOrEmpty() && pickAddressHistory.postOfficeId.isNullOrEmpty().not()) ||
                (postOfficeId.isNullOrEmpty().not() && pickAddressHistory.postOfficeId.isNullOrEmpty())
        when {
            this.hashCodePickAddress() != pickAddressHistory.hashCodePickAddress() -> {
                if (isPickForShop()){
                    // this@pickOptionFlow is needed because plain this is the previous pick
                    // address here.
                    updateDelivery(this@pickOptionFlow.getPickAddress(), getPickTime(), 0)
                } else {
                    if (isXFastNow()) {
                        deleteAllBookingXfastNow()
                    }
                    _isUpdatePointMap.tryEmit(true)
                    getPickTimeDeliveryTimeAndFeeShip()
                }
            }
            // Example: previous postOfficeId null, current set, one delivery, so this branch
            // reloads times and fee. With two deliveries the next branch runs instead.
            deliveryState.value.size == 1 && isShowInstantService -> {
                getPickTimeDeliveryTimeAndFeeShip()
            }
            // Here null and empty string count as different, unlike the isNullOrEmpty checks
            // above.
            pickAddressHistory.postOfficeId != postOfficeId -> {
                // Only the first expanded delivery is used, and if none is expanded the elvis
                // yields flowOf(null).
                deliveryState.value.withIndex().firstOrNull { it.value.isExpand }?.run {
                    actionFlowDelayAddress(
                        position = this.index,
                        picAddressId = this@pickOptionFlow.getPickAddress().pickAddressId,
                        postOfficeId = this@pickOptionFlow.getPickAddress().postOfficeId,
                        deliver = this.value
                    )
                } ?: flowOf(null)
            }
            else -> flowOf(null)
        }
    }
