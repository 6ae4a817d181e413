/*
 * Decides what follows a batch of draft order creations. When not every delivery succeeded, it
 * shows the API error messages. If the user continues, it emits the failed deliveries with the
 * same pickup to the collector so they can be created again; otherwise it closes the activity.
 * When all succeeded, it shows a success dialog.
 */
package com.bradenex.sendrequireorder.createordernew.presentation.xfast

import androidx.fragment.app.FragmentActivity
import com.bradenex.orderprocess.R
import com.bradenex.sendrequireorder.createordernew.domain.entity.XfastDelivery
import com.bradenex.sendrequireorder.createordernew.domain.entity.XfastPickup
import com.bradenex.sendrequireorder.gpackage.data.model.createpackage.ResultPackageModel
import com.bradenex.sendrequireorder.gpackage.utils.showErrorDialog
import com.bradenex.sendrequireorder.gpackage.utils.showSuccessDialog
import kotlinx.coroutines.flow.FlowCollector

internal class CreateOrderResultHandler(
    private val listDelivery: List<XfastDelivery>,
    private val activity: FragmentActivity,
    private val viewModel: XfastCreateOrderViewModel,
    private val xfastPickup: XfastPickup
) {

    suspend operator fun invoke(
        collector: FlowCollector<Pair<List<XfastDelivery>, XfastPickup>>,
        results: List<ResultPackageModel>
    ) {
        val successResults = results.filter {
            it.status == ResultPackageModel.STATUS.SUCCESS
        }
        // FAIL results are matched to deliveries by comparing order with the delivery's orderDraft
        // as a string; a delivery with no orderDraft gives null and matches only a FAIL result
        // whose order is null.
        val failResults = results.filter {
            it.status == ResultPackageModel.STATUS.FAIL
        }
        // Deliveries whose draft order failed, to be sent again if the user continues
        val filteredDeliveries: List<XfastDelivery> =
            listDelivery.filter { delivery ->
                failResults.any { resultPackageModel ->
                    resultPackageModel.order == (delivery.orderDelivery.orderDraft?.toString())
                }
            }
        // Success is judged by count, not by FAIL entries: 3 deliveries with 2 SUCCESS results and
        // no FAIL result still take this branch, with an empty filteredDeliveries.
        if (successResults.size != listDelivery.size) {
            val listErrorMessageApi = viewModel.getListMessageError(failResults)
            val userChoice = activity.showErrorDialog(
                "$listErrorMessageApi",
                "Tiếp tục",
                "Đóng"
            )
            // Choice 0 emits the failed deliveries for another attempt; any other choice closes
            // the activity.
            if (userChoice == 0) {
                collector.emit(filteredDeliveries to xfastPickup)
            } else {
                activity.finish()
            }
        } else {
            val userChoice = activity.showSuccessDialog(
                activity.getString(R.string.message_day_don_nhap),
            )
            // Only a choice of 1 closes the activity.
            if (userChoice == 1) {
                activity.finish()
            }
        }
    }
}
