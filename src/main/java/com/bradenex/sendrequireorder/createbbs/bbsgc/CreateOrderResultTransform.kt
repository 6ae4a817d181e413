/*
 * Handles an order-creation result for the view model. Package results are split by status and
 * FAIL results are matched back to deliveries. Then either the failed deliveries are emitted with
 * the pickup and response, or a success dialog may finish the activity. Deliveries are read from a
 * shared object reference.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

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
 * Xử lý kết quả tạo đơn: hiện dialog lỗi hoặc thành công, emit các đơn lỗi hoặc đóng activity.
 * Dùng trong actionFlowCreateOrder() của CreateOrderBbsGCViewModel.
 */
internal suspend fun CreateOrderBbsGCViewModel.transformCreateOrderResult(
    collector: FlowCollector<Triple<List<OrderDelivery>, BbsPickup?, SessionBBSResponse>>,
    result: Pair<SessionBBSResponse, List<ResultPackageModel>>,
    listDelivery: Ref.ObjectRef<List<OrderDelivery>>,
    activity: FragmentActivity,
    bbsPickup: BbsPickup?,
) {
    val bbsResponse = result.first
    val listResultCreateOrders = result.second
    val listCreatedOrders = listResultCreateOrders.filter {
        it.status == ResultPackageModel.STATUS.SUCCESS
    }
    val listCreatedFailed = listResultCreateOrders.filter {
        it.status == ResultPackageModel.STATUS.FAIL
    }
    // A delivery counts as failed when the string form of its orderDraft equals the order field of
    // some FAIL result.
    var listOrderDeliveryFail = listDelivery.element.filter { order ->
        listCreatedFailed.find { it.order == order.orderDraft?.toString() } != null
    }


    // Compares the success count with the delivery count, so missing results or results with any
    // status other than SUCCESS take the error path. For example, 3 deliveries with 2 successes
    // show the error dialog.
    if (listCreatedOrders.size != listDelivery.element.size) {
        val mess = getListMessageError(listCreatedFailed).toString()
        val actionDialog = activity.showErrorDialog(
            mess, "Tiếp tục", "Đóng"
        )
        // 0: người dùng chọn "Tiếp tục"
        if (actionDialog == 0) {
            // Downstream receives only the deliveries matched to FAIL results, not every
            // unsuccessful one.
            collector.emit(
                Triple(
                    listOrderDeliveryFail, bbsPickup, bbsResponse
                )
            )
        } else {
            activity.finish()
        }

    } else {
        val mess = activity.getString(R.string.message_day_don_nhap)
        val actionDialog = activity.showSuccessDialog(mess)
        if (actionDialog == 1) {
            activity.finish()
        }
    }
}
