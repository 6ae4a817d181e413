/*
 * Shows the outcome of an order-creation batch in a dialog: an error if any package failed,
 * otherwise a success message that can close the activity.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import androidx.fragment.app.FragmentActivity

import com.bradenex.orderprocess.R
import com.bradenex.sendrequireorder.createbbs.model.SessionBBSResponse
import com.bradenex.sendrequireorder.gpackage.data.model.createpackage.ResultPackageModel
import com.bradenex.sendrequireorder.gpackage.utils.showErrorDialog
import com.bradenex.sendrequireorder.gpackage.utils.showSuccessDialog

/**
 * Hiển thị kết quả tạo đơn (thành công hoặc thất bại).
 * Dùng trong actionFlowCreateOrder() của CreateOrderBbsGCViewModel.
 */
internal suspend fun showCreateOrderResult(
    activity: FragmentActivity,
    result: Pair<SessionBBSResponse, List<ResultPackageModel>>,
) {
    // One FAIL status is enough to treat the whole batch as failed, and an empty list counts as
    // success.
    val listFail = result.second.filter { it.status == ResultPackageModel.STATUS.FAIL }
    if (listFail.isNotEmpty()) activity.showErrorDialog("Tạo ĐH thất bại. Hãy thử lại hoặc liên hệ GHTK để được hỗ trợ")
    else {
        val mess = activity.getString(R.string.message_day_don_nhap)
        // Only a dialog result of 1 closes the activity; any other result leaves it open.
        if (activity.showSuccessDialog(mess) == 1) {
            activity.finish()
        }
    }
}
