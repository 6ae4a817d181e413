/*
 * Shows the outcome of an order-creation result. Any FAIL entry produces a fixed error dialog.
 * Otherwise a success dialog appears, and the activity finishes only if that dialog returns 1.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import androidx.fragment.app.FragmentActivity
import com.bradenex.orderprocess.R
import com.bradenex.sendrequireorder.createbbs.model.SessionBBSResponse
import com.bradenex.sendrequireorder.gpackage.data.model.createpackage.ResultPackageModel
import com.bradenex.sendrequireorder.gpackage.utils.showErrorDialog
import com.bradenex.sendrequireorder.gpackage.utils.showSuccessDialog

internal class CreateOrderSuccessHandler(
    private val activity: FragmentActivity
) {
    suspend fun handle(result: Pair<SessionBBSResponse?, List<ResultPackageModel>?>) {
        val fail =
            result.second.orEmpty().filter { it.status == ResultPackageModel.STATUS.FAIL }
        // A null or empty result list has no failures, so it takes the success path.
        if (fail.isNotEmpty()) {
            activity.showErrorDialog(
                content = "Tạo ĐH thất bại. Hãy thử lại hoặc liên hệ GHTK để được hỗ trợ",
            )
        } else {
            val message = activity.getString(R.string.message_day_don_nhap)
            if (activity.showSuccessDialog(
                content = message
            ) == 1) {
                activity.finish()
            }
        }
    }
}
