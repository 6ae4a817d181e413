/*
 * Popup action listener whose left and right actions both do nothing.
 */
package com.bradenex.sendrequireorder.orderinfo.money

import com.bradenex.base.PopupNotification

internal class ErrorPopupListener : PopupNotification.OnActionListener {
    
    override fun onClickLeftAction() {
    }
    
    override fun onClickRightAction() {
    }
}
