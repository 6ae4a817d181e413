package com.bradenex.sendrequireorder.createbbs.bbsgc

import androidx.fragment.app.FragmentActivity
import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.moshop.model.CreatePackageAppShopRequest
import com.bradenex.sendrequireorder.createbbs.bbs.data.BbsService
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.ACTION
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsPickup
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsRouting
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.RoutesItem
import com.bradenex.sendrequireorder.createbbs.mapper.toRouteItem
import com.bradenex.sendrequireorder.createbbs.mapper.toUpdateBbsTotalFee
import com.bradenex.sendrequireorder.createbbs.model.SessionBBSResponse
import com.bradenex.sendrequireorder.createbbs.model.TypeBBS
import com.bradenex.sendrequireorder.createbbs.remote.repository.BbsNewRepository
import com.bradenex.sendrequireorder.gorder.domain.GTotalFee
import com.bradenex.sendrequireorder.gpackage.data.model.CustomerModel
import com.bradenex.sendrequireorder.gpackage.data.model.createpackage.ResultPackageModel
import com.bradenex.sendrequireorder.gpackage.domain.repository.IGPackageRepository
import com.bradenex.shopbase.base.mm.presentation.BaseViewModel
import com.bradenex.shopbase.utils.flowFromSuspend
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.transformLatest

class CreateOrderBbsGCViewModel(
    private val packageRepository: IGPackageRepository,
    private val repository: BbsNewRepository
) : BaseViewModel(), IBbsGCRemote, IBbsGCLocal {

    private val _bbsTotalFee = MutableStateFlow(GTotalFee())

    private val bbsPackageType: StateFlow<BbsService> = MutableStateFlow(BbsService())

    /******
     *  store detail
     */
    private val _bbsDeliveryState =
        MutableStateFlow<List<OrderDelivery>>(mutableListOf())
    val bbsDeliveryState = _bbsDeliveryState.asStateFlow()


    val _bbsRouteState = MutableStateFlow<RoutesItem>(toRouteItem())

    private var mBbsRouting: BbsRouting? = null
    /**
     * Passing null waits 500 ms and then prices the current delivery list. The last flag is true
     * only for the BBS_NGUYEN_TUYEN type.
     */
    override suspend fun updateTotalFeeShip(listDelivery: List<OrderDelivery>?, totalDistance: Double) {

        val totalFee = _bbsTotalFee.value
        if (listDelivery == null) {
            // no list given: wait briefly, then use the current delivery state
            delay(500)
            val listDelivery = _bbsDeliveryState.value.toMutableList()
            _bbsTotalFee.value = toUpdateBbsTotalFee(
                listDelivery,
                totalFee,
                totalDistance,
                bbsPackageType.value.type == TypeBBS.BBS_NGUYEN_TUYEN.id
            )
        } else {
            _bbsTotalFee.value = toUpdateBbsTotalFee(
                listDelivery,
                totalFee,
                totalDistance,
                bbsPackageType.value.type == TypeBBS.BBS_NGUYEN_TUYEN.id
            )
        }

    }

    override fun parseCustomer(position: Int): Flow<Result<CustomerModel>> {
        // Throws if position is out of range. A null customer or one with an invalid phone ends
        // the flow without emitting.
        return flowOf(bbsDeliveryState.value.toMutableList()[position].customer)
            .filter { it?.isValidPhone() == true && it.isValidPhone() }
            .transformLatest { emit(ParseCustomerRequest(it.lastName, it.phone)) }
            .filter { it.isValid() }
            .flatMapLatest { flow { emit(repository.parseCustomer(it)) } }
            .onEach {
                // Only a successful parse changes the point. A failed Result still reaches the
                // collector, but the list is left as it was.
                if (it.isSuccess) {
                    // update
                    val newCustomer = it.getOrThrow()
                    // Re-reads the current list instead of the snapshot taken at the start, so
                    // edits made while the request was pending are kept.
                    val result = _bbsDeliveryState.value.toMutableList()
                    val address = result[position]
                    val customer = address.customer.cloneNewParseCustomer(newCustomer)
                    result[position] = address.copy(customer = customer)
                    updateListDelivery(result)
                }
            }
    }

    /******
    BBS NC
     */

    override fun reselectPickTimeNc(message: String?, context: FragmentActivity): Flow<Any?> {
        // Null results from fetchGPickTime are dropped. The new time is written into point 0, so
        // the delivery list must not be empty.
        return getBbsRouting().transform {
            emit(fetchGPickTime(message, context, it))
        }
            .filterNotNull()
            .onEach { (changePickTime, bbsRouting) ->
                mBbsRouting = bbsRouting
                val time = changePickTime.timeModel
                if (time != null) {
                    val routeItem = toRouteItem(bbsRouting, time)
                    if (routeItem != null) {
                        _bbsRouteState.value = routeItem
                    }
                    val pickupNC = getPickupNC().copy(timeModel = time)
                    updatePickup(0, pickupNC)
                }
            }.flatMapLatest {
                // flatMapLatest cancels an unfinished comparison when another pick time arrives.
                fetchGCompareTransform(false)
            }.onEach {
                // run the action the session was started for
                when (it.action) {
                    // Only CREATE_ORDER creates the order. Every other action saves it instead.
                    ACTION.CREATE_ORDER -> {
                        actionFlowCreateOrder(context)
                    }

                    else -> {
                        actionSaveOrder(context)
                    }
                }

            }.map { it }
    }

    override fun createOrderAppShop(request: CreatePackageAppShopRequest): Flow<Result<ResultPackageModel>> {
        return flowFromSuspend {
            packageRepository.createPackageAppShopNormal(request)
        }
    }


    /**
     * If every point already has first = false, the new list equals the old one, and StateFlow
     * emits nothing.
     */
    override fun collapseAll() {
        val listDelivery = bbsDeliveryState.value.toMutableList()
        listDelivery.forEachIndexed { index, orderDelivery ->
            listDelivery[index] = orderDelivery.copy(first = false)
        }
        updateListDelivery(listDelivery)
    }

    var listOrderDeleted = mutableListOf<String>()

    /**
     * Deletions are recorded only in an update session and only for points with a non-zero order
     * id. Ids are kept as strings, and repeats are not filtered.
     */
    override fun checkOrderRemove(data: OrderDelivery) {
        if (isUpdateSession() && data.order != 0L) {
            listOrderDeleted.add(data.order.toString())
        }
    }

    /**
     * A session counts as an update only when sessionDetail is set and its sessionId is non-zero.
     */
    override fun isUpdateSession(): Boolean {
        sessionDetail?.let {
            if (it.sessionId != 0) return true
        }
        return false
    }

    var sessionDetail: SessionBBSResponse? = null

    /**
     * Emits the index and point of the first entry whose full address is invalid, then stops.
     * Emits null when every point is valid, including for an empty list.
     */
    override fun checkPointError(): Flow<Pair<Int, OrderDelivery>?> = flow {
        var index = 0
        for (point in getBbsDeliveryState().value) {
            if (!point.customer.isValidFullAddress()) {
                emit(index to point)
                return@flow
            } else {
                index++
            }
        }
        emit(null)
    }

    fun getPointOrder(position: Int): OrderDelivery {
        return bbsDeliveryState.value[position]
    }


    override fun getPhoneColor(tels: List<String>): Flow<Map<String, String>> {
        return flowOf(tels)
            .filter {
                // An empty list completes the flow without emitting.
                it.isNotEmpty()
            }
            .flatMapLatest {
                flow<Result<Pair<List<String>, List<String>>>> {
                    emit(repository.getCustomerBBS(it))
                }
            }
            .transformLatest { result ->
                val (phones, colors) = result.getOrThrow()
                // zip stops at the shorter list. If a phone repeats, the later color wins. A
                // failed Result throws at getOrThrow.
                emit(phones.zip(colors).toMap())
            }
    }


    /**
     * Replaces the whole list. The other updates build a new list and publish it through here.
     */
    override fun updateListDelivery(items: List<OrderDelivery>) {
        _bbsDeliveryState.value = items
    }

    override fun updatePickup(position: Int, pickUp: BbsPickup) {
        val listDelivery = _bbsDeliveryState.value.toMutableList()
        val nPoint = listDelivery[position]
        listDelivery[position] = nPoint.copy(pickup = pickUp)
        updateListDelivery(listDelivery)
    }

    /**
     * Point 0 holds the pickup, so this throws on an empty list.
     */
    fun getPickupNC() : BbsPickup{
        return getPointOrder(0).pickup
    }
}
