package com.bradenex.sendrequireorder.createordernew.presentation.xfast

import android.content.Context
import com.bradenex.orderprocess.neworderv3.model.Point
import com.bradenex.sendrequireorder.createordernew.data.paramDeliverXFast
import com.bradenex.sendrequireorder.createordernew.domain.entity.XfastDelivery
import com.bradenex.sendrequireorder.createordernew.domain.entity.XfastPickup
import com.bradenex.sendrequireorder.gpackage.data.mapper.covertPickTimeToSelect
import com.bradenex.sendrequireorder.gpackage.data.mapper.covertTimeToTimeSelect
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeDTO
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import com.bradenex.shopbase.base.mm.presentation.BaseViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.transformLatest

@OptIn(ExperimentalCoroutinesApi::class)
class XfastCreateOrderViewModel : BaseViewModel(), IXfastLocal, IXfastRemote {

    /**
     * Holds the last pick times loaded by getPickTimeXfast, so showPickTimeXfast can reuse them
     * when the caller passes none.
     */
    private val pickTimeModels = mutableListOf<TimeModel>()

    val xfastDeliveryState: StateFlow<List<XfastDelivery>> = _xfastDeliveryState.asStateFlow()

    private val _xfastPickupState = MutableStateFlow(XfastPickup())

    override fun getPickTimeXfast(picAddressId: String?): Flow<TimeSelectedModel> {
        return getPickAddressFlow()
            .transform { addresses ->
                emit(addresses.firstOrNull { it.id == picAddressId })
            }
            .filterNotNull()
            .map { it.paramPickTimeXFast }
            .flatMapLatest { getTimePickXfast(it) }
            .transformLatest { result ->
                result.onSuccess { pickTimeDTO ->
                    pickTimeModels.clear()
                    // The cached list is cleared before the null check, so a successful but empty
                    // response leaves pickTimeModels empty and emits nothing.
                    if (pickTimeDTO != null) {
                        pickTimeModels.addAll(pickTimeDTO.timeModels)
                        emit(pickTimeDTO.timeModels.covertPickTimeToSelect())
                    }
                }.onFailure {
                    // A failure only shows the error and emits nothing, so the pickup state keeps
                    // its previous pick time.
                    showMessageError(it.message)
                }
            }
            .filterNotNull()
            .onEach {
                _xfastPickupState.value = xfastPickupState.value.copy(pickTime = it)
            }
    }

    override fun showPickTimeXfast(
        context: Context,
        listPickTime: List<TimeModel>?,
        pickAddressId: String?,
        anchorPoint: Point
    ) {
        flowOf(listPickTime)
            .flatMapLatest { listTime ->
                // Load the pick times first when none were passed in
                if (listTime.isNullOrEmpty()) {
                    // The emitted value is dropped. pickTimeModels is filled before the upstream
                    // emit, so the map reads the freshly loaded list.
                    getPickTimeXfast(pickAddressId).map { pickTimeModels.toList() }
                } else {
                    flowOf(listTime)
                }
            }
            .transform { listTime ->
                emit(selectPickTime(context, listTime, anchorPoint))
            }
            .filterNotNull()
            .onEach {
                _xfastPickupState.value = xfastPickupState.value.copy(pickTime = it)
            }
            .launchIn(viewModelScopeExceptionHandler)
    }

    override fun getDeliveryTimeXfast(
        pickAddressId: String?,
        pickTime: TimeSelectedModel?,
        position: Int,
        isSelectFirstTime: Boolean
    ): Flow<TimeSelectedModel?> {
        return getPickAddressFlow()
            .transform { addresses ->
                emit(addresses.firstOrNull { it.id == pickAddressId })
            }
            .filterNotNull()
            .transformLatest { pickAddress: PickAddressModel ->
                val delivery = xfastDeliveryState.value[position].orderDelivery
                // With an incomplete address no request is made, and the delivery list is left
                // unchanged.
                if (delivery.isValidAddress4Level()) {
                    // pickTime must be non-null here, or this throws, but only for deliveries
                    // whose address passes the four-level check.
                    emit(delivery.paramDeliverXFast(pickAddress, pickTime!!))
                }
            }
            .filterNotNull()
            .flatMapLatest { getTimeDeliveryXfast(it) }
            .transformLatest { result ->
                result.onSuccess {
                    emit(it)
                }.onFailure {
                    showMessageError(it.message)
                }
            }
            .filterNotNull()
            .transformLatest { timeDTO: TimeDTO ->
                val timeSelect = timeDTO.timeModels.firstOrNull()?.covertTimeToTimeSelect()
                val listDelivery = xfastDeliveryState.value.toMutableList()
                // Edits a copy of the list so the update hands over a new list. position must be a
                // valid index, or this throws.
                listDelivery[position] = listDelivery[position].copy(
                    orderDelivery = listDelivery[position].orderDelivery.copy(
                        deliveryTime = if (isSelectFirstTime) timeSelect else listDelivery[position].orderDelivery.deliveryTime,
                        listTimeDelivery = timeDTO.timeModels
                    )
                )

                updateListDelivery(listDelivery)
                emit(timeSelect)
            }
    }

    override fun showDeliveryTimeXfast(
        context: Context?,
        position: Int,
        anchorPoint: Point?
    ): Flow<TimeSelectedModel> {
        return flowOf(xfastDeliveryState.value[position])
            .filterNotNull()
            .flatMapLatest {
                // Passes false so a refresh keeps the existing delivery time. The map then reads
                // the refreshed options from state rather than the emitted value.
                getDeliveryTimeXfast(
                    xfastPickupState.value.pickAddressId,
                    xfastPickupState.value.pickTime,
                    position,
                    false
                ).map { xfastDeliveryState.value[position].orderDelivery.listTimeDelivery.orEmpty() }
            }
            .transform { listTime ->
                emit(selectDeliveryTime(context, listTime, anchorPoint, position))
            }
            .filterNotNull()
            .onEach { timeSelected ->
                val listDelivery = xfastDeliveryState.value.toMutableList()
                // Only the tapped position gets the picked time. Other deliveries keep their
                // values.
                listDelivery[position] = listDelivery[position].copy(
                    orderDelivery = listDelivery[position].orderDelivery.copy(deliveryTime = timeSelected)
                )

                updateListDelivery(listDelivery)
            }
            .catch { it.printStackTrace() }
    }
}
