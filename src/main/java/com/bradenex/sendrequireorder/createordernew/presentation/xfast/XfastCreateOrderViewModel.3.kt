package com.bradenex.sendrequireorder.createordernew.presentation.xfast

import android.content.Context
import com.bradenex.orderprocess.neworderv3.connectpoint.model.FeeShipItemModel
import com.bradenex.sendrequireorder.createordernew.domain.entity.XfastPickup
import com.bradenex.sendrequireorder.createordernew.domain.entity.XfastServiceType
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import com.bradenex.sendrequireorder.gpackage.data.remote.response.xfast.getParamDeleteBooking
import com.bradenex.sendrequireorder.gpackage.domain.repository.IGPackageRepository
import com.bradenex.shopbase.base.mm.presentation.BaseViewModel
import com.bradenex.shopbase.utils.flowFromSuspend
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform

@HiltViewModel
class XfastCreateOrderViewModel @Inject constructor(
    private val packageRepository: IGPackageRepository
) : BaseViewModel(),
    IXfastLocal,
    IXfastRemote {

    private var mServiceType: XfastServiceType? = null

    override fun updateDelivery(
        pickAddress: PickAddressModel?,
        pickTime: TimeSelectedModel?,
        position: Int
    ): Flow<Any> =
        listOf("DELIVERY_TIME_AND_FEE_SHIP", "UPDATE_CUSTOMER")
            .asFlow()
            .flatMapMerge {
                // flatMapMerge runs both branches at once, so fee and customer emissions can
                // arrive in any order.
                if (it == "DELIVERY_TIME_AND_FEE_SHIP") {
                    // Only the XFAST service type also fetches delivery time. Every other type,
                    // including a null one, fetches only the fee.
                    if (mServiceType == XfastServiceType.XFAST)
                        getDeliveryTimeAndShipWithPositionXfast( pickAddress, pickTime, position)
                    else
                        getFeeShipXfast(position, pickAddress, tags)
                } else {
                    parseCustomer(position)
                }
            }

    override fun getDeliveryTimeAndShipWithPositionXfast(
        pickAddress: PickAddressModel?,
        pickTime: TimeSelectedModel?,
        position: Int
    ): Flow<Any> =
        listOf("DELIVERY_TIME", "FEE_SHIP")
            .asFlow()
            .flatMapMerge {
                if (it == "DELIVERY_TIME") {
                    getDeliveryTimeXfast(pickAddress?.pickAddressId, pickTime, position)
                } else {
                    getFeeShipXfast(position, pickAddress, tags)
                }
            }

    override fun getFeeShipXfast(
        position: Int,
        pickAddress: PickAddressModel?,
        listTag: List<Int>
    ): Flow<FeeShipItemModel> = flowOf(pickAddress)
        .onStart {
            // This runs before the filters, so totals are refreshed even when the fee request is
            // skipped for a null or different pick address or an out-of-range position.
            updateTotalFeeShip()
        }
        .filterNotNull()
        .filter { pickAddress?.pickAddressId == pickAddressId }
        .filter { position in xfastDeliveryState.value.indices }
        .flatMapLatest { address ->
            flowFromSuspend {
                packageRepository.getFeeShipXfast(address, xfastDeliveryState.value[position].orderDelivery, listTag)
            }
        }
        .transform { result ->
            emit(result.getOrNull())
        }
        .filterNotNull()
        .onEach { model ->
            val listDeliveryOld = xfastDeliveryState.value.toMutableList()
            val deliveryOld = listDeliveryOld[position]
            val oldFeeShip = with(deliveryOld.orderDelivery.orderFeeShip){
                // For example, extra fees of 5000 and 3000 give a totalExtFee of 8000.
                val totalAmountExtFee = model.extFee.sumOf { it.amount }
                copy(totalFee = model.totalFee, totalInsurance = model.insurance, totalExtFee = totalAmountExtFee, onlyShipFee = model.onlyShipFee)
            }
            listDeliveryOld[position] = deliveryOld.copy(
                orderDelivery = deliveryOld.orderDelivery.copy(
                    orderFeeShip = oldFeeShip
                )
            )
            // The list is stored first, and then totals are recomputed from that same list, so the
            // two stay in step.
            updateListDelivery(listDeliveryOld)
            updateTotalFeeShip(listDeliveryOld.map { it.orderDelivery })
        }

    // A delivery without an xfast booking counts as already deleted.
    private fun deleteBooking(position: Int): Flow<Boolean> = flowFromSuspend {
        val xFastDTO = xfastDeliveryState.value[position].xFastDTO
        if (xFastDTO == null) {
            Result.success(true)
        } else {
            val param = xFastDTO.getParamDeleteBooking()
            packageRepository.deleteBookingForXFast(param)
        }
    }.transform { result ->
        emit(result.getOrDefault(false))
    }

    private fun showPickAndDeliveryTimeXfastNow(context: Context? = null, xfastPickup: XfastPickup, position: Int): Flow<Unit> =
        deleteBooking(position)
            .onStart {
                showLoading(true)
            }.flatMapLatest { deleted ->
                if (deleted) checkBookingXFastWithPosition(context, false, null, xfastPickup, position)
                else flowOf(null)
            }
            .filterNotNull()
            .flatMapLatest { dto ->
                flowOf(dto)
            }
            .filterNotNull()
            .flatMapLatest { dto ->
                checkBookingXFastWithPosition(context, true, dto, xfastPickup, position).map { }
            }
            .onEach {
                showLoading(false)
            }
}
