package com.bradenex.sendrequireorder.gorder.presentation.xfast

import android.content.Context
import android.os.Bundle
import com.bradenex.orderprocess.common.LogUtilsOrder
import com.bradenex.orderprocess.neworderv3.model.Point
import com.bradenex.sendrequireorder.gorder.domain.GOrderDeliver
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.data.remote.response.order.OrderDuplicate
import com.bradenex.shopbase.base.mm.presentation.BaseViewModel
import com.bradenex.shopbase.utils.flowFromSuspend
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest

// This file shows part of the class GCreateXfastOrderViewModel: the pick-option and
// pick-address flows, and the order duplicate check. Members used here but declared elsewhere:
//   val context: Context
//   val TAG: String
//   val pickAddress: PickAddressModel
//   val gOrderPickup: GOrderPickup
//   fun updatePickup(newPickupOrder: GOrderPickup): GOrderHistory<GOrderPickup>
class GCreateXfastOrderViewModel : BaseViewModel(), IXfastLocal, IXfastRemote {

    private val deliveryState: StateFlow<List<GOrderDeliver>>

    val listPickAddress: MutableList<PickAddressModel> = arrayListOf()

    /**
     * A chosen option whose id is not in listPickAddress stops the chain before the pickup is
     * updated.
     */
    private fun showPickOptionDialogNew(context: Context, point: Point): Flow<Any?> =
        flowOf(pickAddress)
            .mapLatest { awaitPickOption(context, listPickAddress, it, point) }
            .filterNotNull()
            // Pair of the known pick address with the same id (if any) and the chosen result
            .mapLatest { model ->
                Pair(listPickAddress.firstOrNull { it.pickAddressId == model.pickAddressId }, model)
            }
            .filterNotNull()
            .transformLatest { emit(it.first) }
            .filterNotNull()
            .transformLatest { emit(updatePickup(gOrderPickup.copy(it))) }
            .filterNotNull()
            .flatMapLatest { checkHubStatus(it) }

    override fun checkOrderDuplicate(position: Int): Flow<Any> {
        val list = deliveryState.value.toMutableList()
        // An out-of-range position throws here, when the flow is built, so the catch below does
        // not handle it.
        val deliver = list[position]
        return flowOf(deliveryState.value[position])
            .filterNotNull()
            .flatMapLatest {
                // The phone is prefixed with "84"; a null phone becomes the text "84null". A
                // missing draft id is sent as an empty string.
                callCheckOrderDuplicate(
                    "84${it?.address?.revertedAddress?.address?.phone}",
                    DataLocal.orderDraftId ?: ""
                )
            }
            .onEach {
                // A failed or empty result clears the duplicate flag to null, because getOrNull
                // gives null.
                deliver.orderIsDuplicates = it.getOrNull()?.isDuplicate
                // The same deliver object is written back into a copied list, so updateDeliver
                // receives a new list instance.
                list[position] = deliver
                updateDeliver(list)
            }.catch {
                // Errors are logged under "key", shown to the user, and end the flow with no
                // emission.
                LogUtilsOrder.logFirebaseEvent(
                    TAG,
                    Bundle().apply {
                        putString("key", "checkOrderDuplicate: ${it.message}")
                    },
                    context
                )
                showMessageError("checkOrderDuplicate: ${it.message}" ?: " Có lỗi xảy ra")
            }
    }

    override fun callCheckOrderDuplicate(tel: String, pkgDraftId: String): Flow<Result<OrderDuplicate>> =
        flowFromSuspend {
            packageRepository.checkXfastOrderDuplicate(tel, pkgDraftId)
        }

    /**
     * The hub status is checked only when updatePickup reports that the data changed.
     */
    private fun showPickAddressDetail(context: Context): Flow<Any?> =
        flowOf(gOrderPickup)
            .mapLatest { awaitPickAddressDetail(context, it) }
            .filterNotNull()
            .onEach {
                // Only an entry with the same id is replaced; unknown addresses are never added.
                val index = listPickAddress.indexOfFirst { p -> p.pickAddressId == it.pickAddressId }
                if (index != -1) listPickAddress[index] = it
            }
            .mapLatest { gOrderPickup.copy(it) }
            .filterNotNull()
            .transformLatest { emit(updatePickup(it)) }
            .filterNotNull()
            .filter { it.oldData != it.newData }
            .flatMapLatest { checkHubStatus(it) }
}
