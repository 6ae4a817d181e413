package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsSessionModel
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.STATUS
import com.bradenex.sendrequireorder.createbbs.bbs.utils.toTimeShiftList
import com.bradenex.sendrequireorder.createbbs.mapper.toListTimeModel
import com.bradenex.sendrequireorder.createbbs.model.SessionBBSResponse
import com.bradenex.sendrequireorder.createbbs.model.TypeBBS
import com.bradenex.sendrequireorder.createbbs.remote.repository.BbsNewRepository
import com.bradenex.sendrequireorder.gpackage.data.mapper.covertPickTimeToSelect
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import com.bradenex.shopbase.base.mm.presentation.BaseViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.transformLatest

@OptIn(FlowPreview::class, ExperimentalCoroutinesApi::class)
class CreatePackageBbsViewModel(
    private val repository: BbsNewRepository,
) : BaseViewModel(), IBbsRemote, IBbsLocal {
    private val _isChangeRoutingState = MutableSharedFlow<Boolean>()

    /**
     * Maps the repository result to a session model. Success carries the session and key, and
     * failure carries only the error message. Loading is shown when collection starts.
     */
    override fun submitRouting(key: String, session: SessionBBSResponse): Flow<BbsSessionModel> {
        return repository.submitRouteBBS(key, session.sessionId)
            .onStart { showLoading(true) }
            .transform { result ->
                if (result.isSuccess) {
                    emit(BbsSessionModel(session = session, key = key, status = STATUS.SUCCESS))
                } else {
                    // A failure whose exception has no message yields an empty message rather than
                    // null.
                    emit(BbsSessionModel(message = result.exceptionOrNull()?.message.orEmpty(), status = STATUS.FAIL))
                }
            }
            .onEach {
                // Failures are shown to the user here as well as emitted, so collectors need not
                // show the error again.
                if (it.status == STATUS.FAIL)
                    showMessageError(it.message)
            }
    }

    override fun getTags(): List<Int> {
        return bbsPolicyState.value.tags
    }

    override fun getImageHightValue(): List<String> {
        return bbsPolicyState.value.imageHighValues
    }

    override fun getNoDeliverFee(): String {
        return bbsPolicyState.value.notDeliverFee
    }

    override fun getPickAddress(position: Int): PickAddressModel {
        return bbsPickupState.value.pickAddress
    }

    override fun getPickAddressId(position: Int): String {
        return getPickAddress().pickAddressId
    }

    override fun getPickTime(position: Int): TimeSelectedModel {
        return bbsPickupState.value.bbsTimeModel
    }

    override fun isTypeNC(): Boolean {
        return bbsPackageType.value.type == TypeBBS.BBS_NGUYEN_TUYEN.id
    }

    override fun updateStateNC() {
        _isChangeRoutingState.tryEmit(true)
    }

    override fun updateDelivery(
        pickAddress: PickAddressModel?,
        pickTime: TimeSelectedModel?,
        position: Int
    ): Flow<Any> {
        val listKey = listOf("DELIVERY_TIME_AND_FEE_SHIP", "UPDATE_CUSTOMER")
        // flatMapMerge runs both keys concurrently, so delivery values and customer updates can
        // arrive interleaved and in any order.
        return listKey.asFlow().flatMapMerge { key ->
            if (key == "DELIVERY_TIME_AND_FEE_SHIP")
                getDeliveryTimeAndShipWithPositionGC(pickAddress, pickTime, position)
            else parseCustomer(position)
        }
    }

    override fun getDeliveryTimeAndShipWithPositionGC(
        pickAddress: PickAddressModel?,
        pickTime: TimeSelectedModel?,
        position: Int
    ): Flow<Any> {
        val listKey = listOf("DELIVERY_TIME", "FEE_SHIP")
        return listKey.asFlow()
            // Delivery time is only requested when the package type allows it
            .filter { key -> key != "DELIVERY_TIME" || !isTypeNC() }
            .flatMapMerge { key ->
                if (key == "DELIVERY_TIME") getBbsDeliveryTimeGC(pickAddress?.pickAddressId, pickTime, position)
                else getFeeShipGC(position, pickAddress, getTags())
            }
    }

    override fun updateStateGC() {
        // Positions are captured once when this is called, so deliveries added afterwards are not
        // refreshed by this run.
        val listPosition = bbsDeliveryState.value.indices.toList()
        val listKey = listOf("DELIVERY_TIME", "FEE_SHIP")
        // This runs in the view model scope with no caller collecting. Both branches end in a fee
        // request, so fees can be fetched twice.
        listKey.asFlow().flatMapMerge { key ->
            if (key == "DELIVERY_TIME") reloadPickTimeGC() else getFeeShipWithPositionGC(listPosition, getPickAddress())
        }.launchIn(viewModelScopeExceptionHandler)
    }

    private fun reloadPickTimeGC(): Flow<List<Boolean>> {
        val listPosition = bbsDeliveryState.value.indices.toList()
        // A newer pick time cancels the fee request made for the previous one. The state is
        // updated first so that those fees use the new time.
        return getBbsPickTimeGC(getPickAddressId()).flatMapLatest { pickTime ->
            _bbsPickupState.value = bbsPickupState.value.copy(bbsTimeModel = pickTime)
            getFeeShipWithPositionGC(listPosition, getPickAddress())
        }
    }

    override fun getBbsEstPickTimeGC(): Flow<TimeSelectedModel> {
        return flowOf(toTimeShiftList().toListTimeModel())
            .transformLatest { listPickTime ->
                pickTimeModels.clear()
                pickTimeModels.addAll(listPickTime)
                // A null selection is dropped below, leaving the previous pickup time in place.
                val time = listPickTime.toMutableList().covertPickTimeToSelect()
                emit(time)
            }
            .filterNotNull()
            .onEach { timeSelected -> _bbsPickupState.value = bbsPickupState.value.copy(bbsTimeModel = timeSelected) }
    }
}
