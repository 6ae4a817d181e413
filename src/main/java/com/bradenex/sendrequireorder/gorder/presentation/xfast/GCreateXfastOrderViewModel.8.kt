package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.sendrequireorder.gorder.data.paramDeliverTimeNormalExpress
import com.bradenex.sendrequireorder.gorder.data.paramDeliverXFast
import com.bradenex.sendrequireorder.gpackage.data.mapper.covertTimeToTimeSelect
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import com.bradenex.shopbase.base.mm.presentation.BaseViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

class GCreateXfastOrderViewModel :
    BaseViewModel(),
    IXfastLocal,
    IXfastRemote {

    override fun getDeliveryTimeNormal(
        pickAddressId: String,
        pickTime: TimeSelectedModel?,
        position: Int,
        isSelectFirstTime: Boolean
    ): Flow<TimeSelectedModel?> {
        // Each transformLatest cancels work for an older pick address when a newer one arrives, so
        // only the latest result reaches state. Null params and failed responses are dropped, so
        // nothing is emitted for them.
        return getPickAddressFlow()
            .deliveryTimeNormalTransform(pickId = pickAddressId, apiLocal = this)
            .filterNotNull()
            .deliveryTimeNormalFilter(apiLocal = this, pos = position, dependToTime = pickTime)
            .transformLatest {
                // position must index the current delivery list, or this throws.
                val deliver = getDeliveryState().value[position]
                val param = if (isOptionXFast()) {
                    paramDeliverXFast(deliver, it, pickTime, isTypeXfastConnectPoint(), isPickForShop = isPickForShop())
                } else {
                    paramDeliverTimeNormalExpress(deliver, it, pickTime, getServicePackageType(), isPickForShop = isPickForShop())
                }
                emit(param)
            }
            .filterNotNull()
            .transformLatest { requestParam ->
                emitAll(
                    checkDeliverNow(pickTime).deliveryTimeNormal4Transform(
                        pickTime,
                        this@GCreateXfastOrderViewModel,
                        requestParam
                    )
                )
            }
            .transformLatest { emit(it.getOrNull()) }
            .filterNotNull()
            .transformLatest { timeDTO ->
                val timeSelectedFinal = timeDTO.timeModels.firstOrNull()?.covertTimeToTimeSelect()
                // When picking for the shop, the result is stored on the pickup instead of on a
                // delivery stop.
                if (isPickForShop()) {
                    // Only the first selection overwrites the chosen time. If no slots come back,
                    // this sets a blank TimeSelectedModel, while a delivery stop gets null.
                    if (isSelectFirstTime) {
                        updatePickup(
                            getGOrderPickup().copy(
                                isSuggestTime = timeSelectedFinal ?: TimeSelectedModel(),
                                updateSuggestTime = timeDTO.timeModels,
                                compareData = timeDTO.compareData,
                                tmpRoutingId = timeDTO.tmpRoutingId
                            )
                        )
                    } else {
                        // Later calls refresh the offered slots and routing data but keep the time
                        // already chosen.
                        updatePickup(
                            getGOrderPickup().copy(
                                updateSuggestTime = timeDTO.timeModels,
                                compareData = timeDTO.compareData,
                                tmpRoutingId = timeDTO.tmpRoutingId
                            )
                        )
                    }
                } else {
                    // Edits a copy rather than the current state list, then hands the whole list
                    // to updateListDelivery.
                    val listDeliver = getDeliveryState().value.toMutableList()
                    val oldDeliver = listDeliver[position]
                    if (isSelectFirstTime) {
                        listDeliver[position] = oldDeliver.copy(
                            isSuggestTime = timeSelectedFinal,
                            updateSuggestTime = timeDTO.timeModels,
                            compareData = timeDTO.compareData,
                            tmpRoutingId = timeDTO.tmpRoutingId
                        )
                    } else {
                        listDeliver[position] = oldDeliver.copy(
                            updateSuggestTime = timeDTO.timeModels,
                            compareData = timeDTO.compareData,
                            tmpRoutingId = timeDTO.tmpRoutingId
                        )
                    }
                    updateListDelivery(listDeliver)
                }
                // Emits null when no time slots came back.
                emit(timeSelectedFinal)
            }
    }
}
