/*
 * A popup action listener whose left and right button callbacks both do nothing.
 */
package com.bradenex.sendrequireorder.script.normalscript

import com.bradenex.base.PopupNotification

class ShowErrorActionListener : PopupNotification.OnActionListener {
    override fun onClickLeftAction() {
    }

    override fun onClickRightAction() {
    }
}
