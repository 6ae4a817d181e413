/*
 * Handles the results of a batch order creation. It splits the per-order results into successes
 * and failures, then selects the deliveries whose uId matches a failed result. If every delivery
 * succeeded, it shows a success dialog. Otherwise it shows the view model's error text with two
 * choices: one emits a triple of the failed deliveries, the pickup and the session response to the
 * collector, and the other finishes the activity. Because it takes a collector and a value, it
 * fits a transform-style flow step.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import androidx.fragment.app.FragmentActivity

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsPickup
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery
import com.bradenex.sendrequireorder.createbbs.model.SessionBBSResponse
import com.bradenex.sendrequireorder.gpackage.data.model.createpackage.ResultPackageModel
import com.bradenex.sendrequireorder.gpackage.utils.showErrorDialog
import com.bradenex.sendrequireorder.gpackage.utils.showSuccessDialog

import kotlinx.coroutines.flow.FlowCollector

internal class CreatePackageBbsViewModelCreateOrderSuccessCollector(
    private var listDelivery: List<OrderDelivery>,
    private val activity: FragmentActivity,
    private val viewModel: CreatePackageBbsViewModel,
    private val bbsPickup: BbsPickup
) :
    suspend (
        FlowCollector<Triple<List<OrderDelivery>, BbsPickup, SessionBBSResponse?>>,
        Pair<SessionBBSResponse?, List<ResultPackageModel>>
    ) -> Unit {
    override suspend fun invoke(
        collectors: FlowCollector<Triple<List<OrderDelivery>, BbsPickup, SessionBBSResponse?>>,
        result: Pair<SessionBBSResponse?, List<ResultPackageModel>>
    ) {
        val sessionBBSResponse = result.first
        val listResultCreate: List<ResultPackageModel> = result.second

        // Results whose status is neither SUCCESS nor FAIL end up in neither list.
        val listResultSuccess = ArrayList<ResultPackageModel>()
        for (result1 in listResultCreate) {
            if (result1.status == ResultPackageModel.STATUS.SUCCESS) {
                listResultSuccess.add(result1)
            }
        }


        val listResultError = ArrayList<ResultPackageModel>()
        for (result1 in listResultCreate) {
            if (result1.status == ResultPackageModel.STATUS.FAIL) {
                listResultError.add(result1)
            }
        }


        // Keeps deliveries in listDelivery order. A delivery is kept when any failed result shares
        // its uId; for example, deliveries A, B and C with one failure for B yield [B].
        var listOrderLapNhanTiep = ArrayList<OrderDelivery>()
        for (deliveryI in listDelivery) {
            val any = listResultError.any {
                it.uId == deliveryI.uId
            }
            if (any) {
                listOrderLapNhanTiep.add(deliveryI)
            }
        }


        //Đã tạo thành công hết
        if (listResultSuccess.size == listDelivery.size) {
            // Full success is judged by count alone. Three deliveries and three SUCCESS results
            // reach this branch whichever uIds they carry.
            val message = activity.getString(com.bradenex.orderprocess.R.string.message_day_don_nhap)
            val actionCallDone = activity.showSuccessDialog(message)
            if (actionCallDone == 1) {
                activity.finish()
            }
        } else {
            // The error text comes from the view model's getListMessageError extension applied to
            // the failed results.
            val message = with(viewModel) { listResultError.getListMessageError() }.toString()
            val actionCall = activity.showErrorDialog(
                message,
                "Tiếp tục",
                "Đóng"
            )
            // Only a return of 0 emits the triple, passing the failed deliveries downstream. Any
            // other value finishes the activity.
            if (actionCall == 0) {
                collectors.emit(Triple(listOrderLapNhanTiep, bbsPickup, sessionBBSResponse))
            } else {
                activity.finish()
            }
        }
    }


}
