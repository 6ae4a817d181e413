/*
 * Shows the result of a draft-order save as a dialog on the given activity. FAILED gets an error
 * dialog and SUCCESS gets a success dialog. Any other status, PENDING included, shows nothing.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import androidx.fragment.app.FragmentActivity
import com.bradenex.orderprocess.R
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.DraftOrderStatus
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.DraftStatus
import com.bradenex.sendrequireorder.gpackage.utils.showErrorDialog
import com.bradenex.sendrequireorder.gpackage.utils.showSuccessDialog

class ActionSaveOrderStatusHandler(
    val activity: FragmentActivity
){
    suspend fun handle(orderStatus: DraftOrderStatus) {
        when(orderStatus.status) {
            DraftStatus.FAILED -> {
                // A null message falls back to fixed text.
                activity.showErrorDialog(orderStatus.message ?: "Lưu ĐH thất bại. Hãy thử lại hoặc liên hệ GHTK để được hỗ trợ")
            }
            DraftStatus.SUCCESS -> {
                val result = activity.showSuccessDialog(
                    orderStatus.message ?: activity.getString(R.string.message_luu_don_nhap)
                )
                // The activity closes only when showSuccessDialog returns 1. Any other result
                // leaves the screen open.
                if (result == 1) {
                    activity.finish()
                }
            }
            else -> {}
        }
    }
}
