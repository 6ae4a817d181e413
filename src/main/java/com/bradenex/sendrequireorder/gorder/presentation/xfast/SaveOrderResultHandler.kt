/*
 * Reacts to a draft-save status by showing a success or error dialog on the activity, using the
 * status message when present and a fixed text otherwise.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import androidx.fragment.app.FragmentActivity
import com.bradenex.orderprocess.R
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.DraftOrderStatus
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.DraftStatus
import com.bradenex.sendrequireorder.gpackage.utils.showErrorDialog
import com.bradenex.sendrequireorder.gpackage.utils.showSuccessDialog

/**
 * Receive result, showing dialog and handle close screen.
 * @property [activity] is instance FragmentActivity
 */
class SaveOrderResultHandler(
    private val activity: FragmentActivity,
) {

    suspend fun invoke(status: DraftOrderStatus){

        // Statuses other than SUCCESS and FAILED reach the empty branch and show nothing.
        when(status.status) {

            DraftStatus.SUCCESS -> {

                val size =
                    activity.showSuccessDialog(
                        status.message ?: activity.getString(R.string.message_luu_don_nhap))
                // The activity finishes only when showSuccessDialog returns 1; any other value
                // leaves it open.
                if (size == 1) {
                    activity.finish()
                }
            }

            DraftStatus.FAILED -> {

                activity.showErrorDialog(
                    status.message ?: "Lưu ĐH thất bại. Hãy thử lại hoặc liên hệ DeliveryCo để được hỗ trợ")
            }

            else -> { }
        }
    }
}
