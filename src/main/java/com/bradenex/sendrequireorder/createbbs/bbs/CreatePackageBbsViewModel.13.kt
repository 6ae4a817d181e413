package com.bradenex.sendrequireorder.createbbs.bbs

import android.app.Application
import android.content.Context
import com.bradenex.orderprocess.neworderv3.model.Point
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsPickup
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsRouting
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.RoutesItem
import com.bradenex.sendrequireorder.createbbs.model.BbsGhepChuyenBookingData
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import com.bradenex.shopbase.base.mm.presentation.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.transformLatest

@HiltViewModel
@FlowPreview
@ExperimentalCoroutinesApi
class CreatePackageBbsViewModel @Inject constructor(
    application: Application,
    private val context: Context
) : BaseViewModel(),
    IBbsRemote,
    IBbsLocal {

    private val pickTimeModels: List<TimeModel> = ArrayList()

    private val bbsDeliveryState: StateFlow<List<OrderDelivery>> = MutableStateFlow(emptyList())

    private val _bbsPickupState = MutableStateFlow(
        BbsPickup(
            pickAddressId = "", routes = emptyList(),
            timeSelected = pickTimeModels.firstOrNull{ it.isEst2 && it.isRecommended}
                ?: pickTimeModels.firstOrNull { it.isEst2 }
        )
    )

    private val _bbsRouteState = MutableStateFlow(RoutesItem())

    private var bbsGhepChuyenBooking = BbsGhepChuyenBookingData()

    private var mBbsRouting: BbsRouting? = null

    /*---------------------------------------------Menu chon thoi gian nhan hang Gom chuyen--------------------------------------------------------------*/
    override fun showPickTimeGC(
        context: Context,
        listPickTime: List<TimeModel>?,
        pickAddressId: String?,
        anchorPoint: Point
    ) {
        flowOf(listPickTime).flatMapLatest {
            filterPickTimeGC(it, pickAddressId)
        }.transform {
            emitAll(chooseDatetimeUseCase(context, it, pickTimeModels, anchorPoint, true))
        }.filterNotNull().onEach {
            this.updateBookingBbsGC(it)
            _bbsPickupState.value = _bbsPickupState.value.copy(timeSelected = it)
        }.launchIn(viewModelScopeExceptionHandler)
    }

    /**
     * Cập nhật thời gian lấy hàng ghép chuyến
     */
    override fun updateBookingBbsGC(timeSelectedModel: TimeSelectedModel) {
        // keyId is stored on every call, even when no routing request is sent.
        bbsGhepChuyenBooking.keyId = timeSelectedModel.keyId
        if (timeSelectedModel.keyId.isNullOrEmpty()) {
            // Nothing was selected before and nothing is selected now, so there is nothing to
            // submit.
            if (bbsGhepChuyenBooking.oldId.isNullOrEmpty()) {
                return
            }
        }
        // A request goes out only when the choice changes. For example, with oldId "A", choosing
        // "B" submits ("B", "A") and stores "B"; choosing "B" again sends nothing. Clearing to
        // empty while "A" is stored still submits, so the old booking is passed along.
        if (timeSelectedModel.keyId != bbsGhepChuyenBooking.oldId) {
            submitRoutingBbs(timeSelectedModel.keyId, bbsGhepChuyenBooking.oldId)
                .launchIn(viewModelScopeExceptionHandler)
            // oldId moves to the new key as soon as the request is launched, without waiting for
            // it to finish.
            bbsGhepChuyenBooking.oldId = timeSelectedModel.keyId
        }
    }
    /*---------------------------------------------Menu chon thoi gian nhan hang Gom chuyen--------------------------------------------------------------*/

    /*---------------------------------------------Menu chon thoi gian nhan hang Noi chuyen--------------------------------------------------------------*/
    override fun showEstPickTimeNC(context: Context?, anchorPoint: Point) {
        flowOf(pickTimeModels).filter { list -> list.any { it.isEst2 } }.transform {
            emitAll(
                chooseDatetimeUseCase.invoke(
                    context, it.first { model -> model.isEst2 }, pickTimeModels, anchorPoint
                )
            )
        }.filterNotNull().onEach {
            _bbsPickupState.value = getBbsPickupState().value.copy(timeSelected = it)
        }.launchIn(viewModelScopeExceptionHandler)
    }

    override fun showPickTimeNC(
        context: Context?, bbsRouting: BbsRouting?, anchorPoint: Point
    ) {
        flowOf(bbsRouting).flatMapLatest {
            interceptProvinceUseCase(it)
        }.onEach {
            // The intercepted routing is kept here, and the delivery-time lookup below uses it.
            // The mOutId write goes to the bbsRouting argument instead.
            mBbsRouting = it
        }.map {
            it.setPickTime()
        }.transform {
            emitAll(
                chooseDatetimeUseCase.invoke(
                    context, it, pickTimeModels, anchorPoint,
                    isEdit = true, exceptionHandler = onEpError
                )
            )
        }.filterNotNull().onEach {
            // A null keyId is stored as an empty string.
            bbsRouting?.mOutId = it.keyId ?: ""
            BbsSingleton.itemBbsOrder?.mBbsRouting = bbsRouting
        }.flatMapLatest {
            this.getDeliveryTimeNC(mBbsRouting, it, bbsDeliveryState.value)
        }.launchIn(viewModelScopeExceptionHandler)
    }

    override fun getDeliveryTimeNC(
        bbsRouting: BbsRouting?,
        pickTime: TimeSelectedModel?,
        listDelivery: List<OrderDelivery>?
    ): Flow<List<TimeSelectedModel>> {
        return flowOf(bbsRouting).filterDeliveryAddress().filterNotNull().transformLatest {
            emitAll(it.getTimeNC(pickTime))
        }.filterNotNull().onEach {
            // The route state is updated before the time models are built, so it holds the route
            // even if later steps filter the result out.
            _bbsRouteState.value = it
        }.map {
            it.generateTimeNCModel()
        }.filterConfigListDeliveryTimeModel().map {
            it.mapDeliveryTime(listDelivery)
        }.filterNotNull().onEach {
            this.updateListDelivery(it.first)
        }.mapResultPickTime()
    }
    /*---------------------------------------------Menu chon thoi gian nhan hang Noi chuyen--------------------------------------------------------------*/


    /*---------------------------------------------Menu chon thoi gian giao hang--------------------------------------------------------------*/
    override fun showDeliveryTimeGC(
        context: Context?, position: Int, anchorPoint: Point?
    ): Flow<TimeSelectedModel> {
        // position must be a valid index into the current delivery list. The lookup runs when this
        // function is called, outside the flow, so a bad index throws to the caller and the catch
        // below does not handle it.
        return flowOf(bbsDeliveryState.value[position]).filterNotNull()
            .filterCheckDeliveryAndPickupTime().flatMapLatest {
                // The item is read again from the state rather than taken from upstream, so the
                // menu uses the delivery as it stands after the pickup-time check.
                flowOf(getBbsDeliveryState().value[position].mTimesItemModels)
            }.transform {
                emitAll(
                    chooseDatetimeUseCase.invoke(
                        context = context,
                        itemDatetime = getBbsDeliveryState().value[position],
                        listTimes = it,
                        anchorPoint = anchorPoint,
                        isDelivery = true
                    )
                )
            }.filterNotNull().onEach {
            // The list is copied and edited before the update, so the list already held in the
            // state is left unchanged.
            val listDelivery = getBbsDeliveryState().value.toMutableList()
            listDelivery[position] = listDelivery[position].copy(
                timeSelected = it
            )
            updateListDelivery(listDelivery)
        }.catch {
            it.printStackTrace()
        }
    }
    /*---------------------------------------------Menu chon thoi gian giao hang--------------------------------------------------------------*/

    /*---------------------------------------------get fee ship --------------------------------------------------------------*/
    override fun getFeeShipWithPositionGC(
        listPosition: List<Int>, pickAddress: PickAddressModel?
    ): Flow<List<Boolean>> {
        val list = ArrayList<Boolean>()
        // flatMapMerge runs the fee requests concurrently, so results are added in the order they
        // finish, not in listPosition order.
        return listPosition.asFlow().flatMapMerge {
            getFeeShipGC(it, pickAddress, tags)
        }.onEach {
            list.add(it.isGetFee)
        }.transform {
            // The same growing list instance is emitted each time, not a snapshot.
            emit(list)
        }.filter { listPosition.size != it.size }
    }
    /*---------------------------------------------get fee ship--------------------------------------------------------------*/
}
