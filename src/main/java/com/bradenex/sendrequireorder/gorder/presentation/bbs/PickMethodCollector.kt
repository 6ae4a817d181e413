/*
 * Turns each selected pick time into the result of a pick-method dialog. For every upstream
 * TimeSelectedModel it reads the current pickup from the view model and picks COD or post-office
 * pickup from the pick address's post office id. It also sums the valid weight of all deliveries
 * for the BBS option. It then emits what showPickMethodDialog returns, or null when there is no
 * context.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import android.content.Context
import com.bradenex.orderprocess.neworderv3.model.Point
import com.bradenex.orderprocess.model.PickOptionType
import com.bradenex.orderprocess.`object`.TransportOptionType
import com.bradenex.sendrequireorder.gorder.domain.GOrderPickup
import com.bradenex.sendrequireorder.gpackage.data.model.TransportType
import com.bradenex.sendrequireorder.gpackage.data.model.getValidTotalWeight
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import com.bradenex.sendrequireorder.gpackage.presentation.ui.popuppickmethod.PickMethodOutput
import com.bradenex.sendrequireorder.gpackage.utils.showPickMethodDialog
import kotlinx.coroutines.flow.FlowCollector

class PickMethodCollector<T>(
    private val collector: FlowCollector<PickMethodOutput?>,
    private val viewModel: GCreateBbsOrderViewModel,
    private val context: Context?,
    private val anchorPoint: Point,
    private val pickAddressId: String

) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        val data = value as TimeSelectedModel
        val transportOptionType = TransportOptionType.TYPE_BBS
        // Assumes pickupState currently holds a GOrderPickup; any other value makes this cast
        // throw.
        val currentPickupSelected = (viewModel.pickupState.value as GOrderPickup)
        val postOfficeId = currentPickupSelected.pickAddress.postOfficeId
        // An empty post office id means pickup by COD
        val postOfficeModel = if (postOfficeId.isNullOrEmpty()) null else postOfficeId
        val pickOptionTypeSelected =
            if (postOfficeModel.isNullOrEmpty()) PickOptionType.COD else PickOptionType.POST_OFFICE
        // Example: two deliveries with valid weights 2 and 3 give a total of 5, which reaches the
        // dialog as a string through toString.
        val totalWeight =  viewModel.deliveryState.value.sumOf { deliver ->
            deliver.productModel.getValidTotalWeight(transportOptionType)
        }

        collector.emit(context?.let {
            it.showPickMethodDialog(
                point = anchorPoint,
                postOfficeId = postOfficeModel,
                pickAddressId = pickAddressId,
                listHub = viewModel.listPickAddress,
                customerModel = null,
                timeSelectedModel = data,
                timesList = viewModel.pickTimeModels,
                pickOptionType = pickOptionTypeSelected,
                transportType = TransportType.BBS_GHEP_CHUYEN,
                weight = totalWeight.toString()
            )
        })
    }
}
