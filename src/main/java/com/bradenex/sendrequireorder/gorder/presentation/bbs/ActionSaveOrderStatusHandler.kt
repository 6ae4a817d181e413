/*
 * Turns a draft-save status into feedback on the activity, using the status message when present
 * and a fixed default text otherwise. Statuses other than SUCCESS and FAILED, such as PENDING,
 * produce no feedback.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import androidx.fragment.app.FragmentActivity

import com.bradenex.orderprocess.R
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.DraftOrderStatus
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.DraftStatus
import com.bradenex.sendrequireorder.gpackage.utils.showErrorDialog
import com.bradenex.sendrequireorder.gpackage.utils.showSuccessDialog

/*
* Handle DraftOrderStatus response.
* Thành công: hiện dialog, đóng activity nếu dialog trả về 1.
* */class ActionSaveOrderStatusHandler constructor(
    private val activity: FragmentActivity
): suspend (DraftOrderStatus) -> Unit{

    override suspend fun invoke(draftOrderStatus: DraftOrderStatus) {
        draftOrderStatus.apply {
            when(status) {
                DraftStatus.SUCCESS -> {
                    // Only a returned value of exactly 1 finishes the activity, and any other
                    // value keeps it open.
                    if (activity.showSuccessDialog(message ?: activity.getString(R.string.message_luu_don_nhap)) == 1) {
                        activity.finish()
                    }
                }
                // Nothing finishes the activity here, so after a failed save the activity stays
                // open for another attempt.
                DraftStatus.FAILED -> activity.showErrorDialog(message ?: "Lưu ĐH thất bại. Hãy thử lại hoặc liên hệ ACME để được hỗ trợ")
                else -> {}
            }
        }
    }
}
