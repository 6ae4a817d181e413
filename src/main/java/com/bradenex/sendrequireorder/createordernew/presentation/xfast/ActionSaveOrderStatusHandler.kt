/*
 * Turns a draft-order save status into a dialog on the activity: an error dialog for FAILED, a
 * success dialog for SUCCESS, and nothing for any other status.
 */
package com.bradenex.sendrequireorder.createordernew.presentation.xfast

import androidx.fragment.app.FragmentActivity
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.DraftOrderStatus
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.DraftStatus
import com.bradenex.sendrequireorder.gpackage.utils.showErrorDialog
import com.bradenex.sendrequireorder.gpackage.utils.showSuccessDialog

internal class ActionSaveOrderStatusHandler(private val activity: FragmentActivity) {
    suspend operator fun invoke(status: DraftOrderStatus) {
        when (status.status) {
            // When the status has no message, a fixed save-failed text is shown instead.
            DraftStatus.FAILED -> (activity as FragmentActivity).showErrorDialog(
                status.message
                    ?: "Lưu ĐH thất bại. Hãy thử lại hoặc liên hệ ExampleCo để được hỗ trợ"
            )

            DraftStatus.SUCCESS -> {
                // Without a status message, the text comes from the message_luu_don_nhap string
                // resource.
                val result = (activity as FragmentActivity).showSuccessDialog(
                    status.message ?: activity.getString(com.bradenex.orderprocess.R.string.message_luu_don_nhap)
                )
                // Only a dialog result of 1 closes the activity; any other result leaves the
                // screen open.
                if (result == 1) {
                    activity.finish()
                }
            }

            else -> {

            }
        }
    }
}
