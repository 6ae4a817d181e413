package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.orderprocess.neworderv3.connectpoint.model.CheckConnectPointModel
import com.bradenex.orderprocess.neworderv3.connectpoint.model.FeeShipItemModel
import com.bradenex.orderprocess.neworderv3.connectpoint.model.FeeShipModel
import com.bradenex.sendrequireorder.gorder.data.paramShipMoneyV2
import com.bradenex.sendrequireorder.gorder.domain.GOrderDeliver
import com.bradenex.sendrequireorder.gorder.domain.GOrderPickup
import com.bradenex.sendrequireorder.gorder.domain.GOrderXfastPointModel
import com.bradenex.sendrequireorder.gorder.domain.GTotalFee
import com.bradenex.sendrequireorder.gorder.presentation.mapper.toMapFeeShipXfastPoint
import com.bradenex.sendrequireorder.gpackage.data.model.CustomerModel
import com.bradenex.sendrequireorder.gpackage.data.model.PolicyModel
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.shopbase.base.mm.presentation.BaseViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.transformLatest

@OptIn(ExperimentalCoroutinesApi::class, InternalCoroutinesApi::class)
class GCreateXfastOrderViewModel : BaseViewModel(), IXfastLocal, IXfastRemote {

    /**
     * These lateinit flows must be assigned before any method here runs. Reading one earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var _pickupState: MutableStateFlow<GOrderPickup>
    private lateinit var _deliveryState: MutableStateFlow<List<GOrderDeliver>>

    private var mShopId: String? = null

    private lateinit var deliveryState: StateFlow<List<GOrderDeliver>>
    private lateinit var policyState: StateFlow<PolicyModel>
    private lateinit var routeState: StateFlow<CheckConnectPointModel>
    private lateinit var totalFee: StateFlow<GTotalFee>
    private lateinit var statePatchId: StateFlow<String>

    override fun parseCustomer(position: Int): Flow<Result<CustomerModel>> {
        // The customer is read from deliveryState, but the result is written back at the same
        // index in _deliveryState. The list must not shrink or reorder in between, or the wrong
        // item is replaced or the index is out of bounds.
        return flowOf(deliveryState.value.toMutableList()[position].customer)
            .transformLatest(parseCustomerFlatMapLatest(this))
            .onEach { it.onSuccess { its ->
                val list = _deliveryState.value.toMutableList()
                val itemDelivery = list[position]
                list[position] = itemDelivery.copy(
                    customer = itemDelivery.customer.cloneNewParseCustomer(its)
                )
                updateListDelivery(list)
            } }
    }

    @ExperimentalCoroutinesApi
    private fun updateFeeShipXfastPoint() : Flow<Any> {
        // The model takes a snapshot of the current state. Changes made after this call do not
        // reach this flow.
        val model = GOrderXfastPointModel(
            _patchId = statePatchId.value,
            _listDeliver = deliveryState.value,
            _policy = policyState.value,
            _gOrderPickup = gOrderPickup,
            _shopId = mShopId
        )
        return getRouting(model)
            .filterNotNull() // phải có wải trình thì mới tính đc phí ship
            .mapLatest { ext ->
                model.copy(
                    extRoute = ext
                )
            }
            .transformLatest(updateFeeShipXfastPointFlatMapLatest(this))
    }

    private fun getOnlyFeeShip(listPosition: List<Int>): Flow<Any> {
        // Connect-point orders price the whole route in one request. Other orders price only the
        // listed positions.
        return if(isTypeXfastConnectPoint())
            getFeeShipXfastPoint(
                xfastPointModel = GOrderXfastPointModel(
                    _patchId = statePatchId.value,
                    _ext = routeState.value,
                    _listDeliver = deliveryState.value,
                    _policy = policyState.value,
                    _gOrderPickup = gOrderPickup,
                    mShopId
                )
            )
        else getFeeShipWithPositionNormal(listPosition, pickAddress)
    }

    private fun updateFeeShip(listPosition: List<Int>): Flow<Any> {
        return if(isTypeXfastConnectPoint())
            updateFeeShipXfastPoint()
        else checkTransportAndXfast(_pickupState.value.pickAddress, _deliveryState.value)
                .transformLatest(updateFeeShipFlatMapLatest(this, listPosition))
    }


    override fun getFeeShipXfastPoint(xfastPointModel: GOrderXfastPointModel): Flow<FeeShipModel> {
        return flowOf(xfastPointModel)
            .filter1(this)
            .onStart { updateTotalFeeShip() }
            .filter2()
            .transformLatest(getFeeShipXfastPointFlatMapLatest(this))
            .transformLatest {
                // A failure ends the flow without emitting, so the delivery list and totals keep
                // their old values.
                if(it.isFailure) return@transformLatest
                val mOrderDeliver = it.getOrThrow()
                val listDeliver = deliveryState.value.toMutableList()
                updateListDelivery(
                    listDeliver.toMapFeeShipXfastPoint(mOrderDeliver.listPackage)
                )
                updateTotalFeeShip(listDeliver, mOrderDeliver.totalDistance)
                emit(mOrderDeliver)
            }
            .filterNotNull()
    }

    override fun getFeeShipNormal(position: Int, pickAddress: PickAddressModel?,
                                         listTag: List<Int>) : Flow<FeeShipItemModel> {
        // --- TẠO PARAM CHO V2 (NSD + SP + SD)
        val paramFeeShipSpeedMoney = flowOf(pickAddress)
            .filter1(this)
            .onStart { updateTotalFeeShip() }
            .filterNotNull()
            .filter2(this, position)
            .filter3(this, pickAddress, position)
            .transformLatest {
                emit( deliveryState.value[position].paramShipMoneyV2(servicePackageType, policyModel, this@GCreateXfastOrderViewModel.pickAddress, isPickForShop()) )
            }
            .filterNotNull()

        return paramFeeShipSpeedMoney
            .transformLatest(getFeeShipNormalFlatMapLatest(this))
            .transform {
                if(it.isFailure){
                    // Cancellation is rethrown so that transformLatest can cancel the previous
                    // request. Other failures are dropped with no emission.
                    if(it.throwable is CancellationException) throw CancellationException()
                    return@transform
                }
                emit(it.getOrThrowValueData()!!)
            }
            .filterNotNull()
            .onEach {
                // Only the item at this position gets new ship money. extFee holds the sum of the
                // extra fees, so fees of 5000 and 3000 give 8000.
                val list = deliveryState.value.toMutableList()
                list[position] = list[position].copy(
                    orderShipMoney = list[position].orderShipMoney.copy(
                        totalFee = it.totalFee,
                        insurance = it.insurance,
                        extFee = it.extFee.sumOf { itx-> itx.amount },
                        onlyShipFee = it.onlyShipFee,
                        distance = it.distance
                    )
                )
                updateListDelivery(list)
                // Distance is summed over every delivery, not just this one. For example, 2.5 and
                // 4 give 6.5.
                updateTotalFeeShip(list, list.sumOf { its -> its.orderShipMoney.distance })
            }
    }
}
