package com.bradenex.sendrequireorder.createbbs.bbsnc

import androidx.fragment.app.FragmentActivity

import com.bradenex.orderprocess.R
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.DraftOrderStatus
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.DraftStatus
import com.bradenex.sendrequireorder.gpackage.utils.showErrorDialog
import com.bradenex.sendrequireorder.gpackage.utils.showSuccessDialog

class SaveOrderStatusHandler(
    private val activity: FragmentActivity
) : suspend (DraftOrderStatus) -> Unit {
    override suspend fun invoke(status: DraftOrderStatus) {
        // PENDING and any other status show no dialog; only final results reach the user.
        when (status.status) {
            DraftStatus.SUCCESS -> {
                val message = status.message
                    ?: activity.getString(R.string.message_luu_don_nhap)
                val result = activity.showSuccessDialog(message)
                // The activity closes when the success dialog returns 1
                if (result == 1) {
                    activity.finish()
                }
            }

            DraftStatus.FAILED -> {
                val message = status.message
                    ?: "Lưu ĐH thất bại. Hãy thử lại hoặc liên hệ Acme để được hỗ trợ"
                activity.showErrorDialog(message)
            }

            else -> Unit
        }
    }
}
