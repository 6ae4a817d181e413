/*
 * Handles a create-order result that has no retry path. Any FAIL status shows a fixed error
 * dialog. Otherwise a success dialog is shown, and the activity closes when that dialog returns 1.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import androidx.fragment.app.FragmentActivity

import com.bradenex.orderprocess.R
import com.bradenex.sendrequireorder.createbbs.model.SessionBBSResponse
import com.bradenex.sendrequireorder.gpackage.data.model.createpackage.ResultPackageModel
import com.bradenex.sendrequireorder.gpackage.utils.showErrorDialog
import com.bradenex.sendrequireorder.gpackage.utils.showSuccessDialog

internal class CreateOrderBbsViewModelActionFlowCreateOrder14 (private val activity: FragmentActivity) {
    public suspend operator fun invoke(it: Pair<SessionBBSResponse, List<ResultPackageModel>>) {
        val createOrderResult = it.second
        val listError = createOrderResult.filter { it.status == ResultPackageModel.STATUS.FAIL }

        // An empty result list has no FAIL entries, so it takes the success branch.
        if (listError.isNotEmpty()) {
            // The activity stays open after this dialog.
            activity.showErrorDialog("Tạo ĐH thất bại. Hãy thử lại hoặc liên hệ ExampleShip để được hỗ trợ")
        } else {
            val message = activity.getString(R.string.message_day_don_nhap)
            val success = activity.showSuccessDialog(message)

            if (success == 1) {
                activity.finish()
            }
        }
    }
}
