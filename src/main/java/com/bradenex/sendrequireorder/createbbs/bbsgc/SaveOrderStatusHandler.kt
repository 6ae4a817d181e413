/*
 * Shows the outcome of a draft save on the activity. A success opens a dialog that can close the
 * screen, a failure opens an error dialog, and a pending status shows nothing.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import androidx.fragment.app.FragmentActivity
import com.bradenex.orderprocess.R
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.DraftOrderStatus
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.DraftStatus
import com.bradenex.sendrequireorder.gpackage.utils.showErrorDialog
import com.bradenex.sendrequireorder.gpackage.utils.showSuccessDialog

class SaveOrderStatusHandler(
    private val activity: FragmentActivity
) {

    suspend operator fun invoke(draftOrderStatus: DraftOrderStatus){
        when (draftOrderStatus.status) {
            DraftStatus.SUCCESS -> {
                // When the status has no message, the text falls back to a string resource.
                val  result = activity.showSuccessDialog(
                    draftOrderStatus.message ?: activity.getString(R.string.message_luu_don_nhap),
                )
                // The dialog result 1 closes the screen
                if (result == 1) {
                    activity.finish()
                }
            }
            DraftStatus.FAILED -> {
                // When the status carries no message, a fixed fallback text is shown.
                activity.showErrorDialog(
                    draftOrderStatus.message ?: "Lưu ĐH thất bại. Hãy thử lại hoặc liên hệ ExampleShip để được hỗ trợ"
                )
            }

            // A PENDING status has no effect here.
            DraftStatus.PENDING -> {

            }
        }
    }
}
