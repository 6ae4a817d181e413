package com.bradenex.sendrequireorder.createbbs.bbsgc

import androidx.fragment.app.FragmentActivity

import com.bradenex.sendrequireorder.gpackage.utils.showErrorDialog

/**
 * Hiển thị dialog lỗi khi tạo đơn thất bại.
 * Dùng trong actionFlowCreateOrder() của CreateOrderBbsGCViewModel.
 */
internal suspend fun showCreateOrderError(activity: FragmentActivity, e: Throwable) {
    // The throwable's message is shown as is. The fixed text appears only when that message is
    // null.
    activity.showErrorDialog(
        e.message
            ?: "Có lỗi xảy ra. Hãy thử lại hoặc liên hệ GHTK để được hỗ trợ."
    )
}
