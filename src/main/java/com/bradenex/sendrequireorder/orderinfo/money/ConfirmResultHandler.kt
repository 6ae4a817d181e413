/*
 * When the confirm result is true, shows a success dialog whose OK action runs OnFinishAction on
 * the fragment; a false result does nothing.
 */
package com.bradenex.sendrequireorder.orderinfo.money

import com.bradenex.dialogs.DialogMessageGchatAction

internal class ConfirmResultHandler(private val fragment: ChangeMoneyOrderFragment) {
    
    fun handle(isSuccess: Boolean) {
        if (isSuccess) {
            fragment.showSuccessMessage(
                "Thông báo",
                "Gửi yêu cầu đơn hàng thành công",
                DialogMessageGchatAction("OK", OnFinishAction(fragment))
            )
        }
    }
}
