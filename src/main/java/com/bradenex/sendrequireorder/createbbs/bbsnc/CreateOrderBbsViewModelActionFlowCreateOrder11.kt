/*
 * Handles one create-order result. It splits the returned ResultPackageModel list by status and
 * compares the successes with the pending deliveries. When some deliveries did not succeed, it
 * shows an error dialog that offers a retry. On retry it emits the deliveries that still failed,
 * together with the pickup and session, so the flow can resubmit them. Otherwise it shows a
 * success dialog or closes the activity.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import androidx.fragment.app.FragmentActivity

import com.bradenex.orderprocess.R
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsPickup
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery
import com.bradenex.sendrequireorder.createbbs.model.SessionBBSResponse
import com.bradenex.sendrequireorder.gpackage.data.model.createpackage.ResultPackageModel
import com.bradenex.sendrequireorder.gpackage.utils.showErrorDialog
import com.bradenex.sendrequireorder.gpackage.utils.showSuccessDialog

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector

/**
 * listDelivery is held by reference, and its current element is read each time invoke runs.
 */
internal class CreateOrderBbsViewModelActionFlowCreateOrder11 (private val listDelivery: Ref.ObjectRef<List<OrderDelivery>>, private val activity: FragmentActivity, private val viewModel: CreateOrderBbsViewModel, private val bbsPickup: BbsPickup) {
    public suspend operator fun invoke(collector: FlowCollector<Triple<List<OrderDelivery>, BbsPickup, SessionBBSResponse>>, it: Pair<SessionBBSResponse, List<ResultPackageModel>>) {
        val bbsEntity = it.first
        val createOrderResult = it.second
        val listSuccess = createOrderResult.filter { it.status == ResultPackageModel.STATUS.SUCCESS }
        val listError = createOrderResult.filter { it.status == ResultPackageModel.STATUS.FAIL }
        // Failed orders are those that no SUCCESS result matches by uId.
        val listFail = listDelivery.element.filter { order -> listSuccess.none { it.uId == order.uId } }

        // Only counts are compared here. For example, 3 deliveries with 2 SUCCESS results take the
        // error branch, and listFail then holds one order.
        if (listSuccess.size != listDelivery.element.size) {
            val message = viewModel.getListMessageError(listError).toString()
            val result = activity.showErrorDialog(message, "Tiếp tục", "Đóng")

            // A result of 0 continues with the failed orders, and any other result finishes the
            // activity.
            if (result == 0) {
                collector.emit(Triple(listFail , bbsPickup, bbsEntity))
            } else {
                activity.finish()
            }
        } else {
            val message = activity.getString(R.string.message_day_don_nhap)
            val success = activity.showSuccessDialog(message)

            // Any result other than 1 leaves the activity open, and nothing is emitted.
            if (success == 1) {
                activity.finish()
            }
        }
    }
}
