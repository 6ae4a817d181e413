/*
 * A popup action listener whose left and right actions do nothing when clicked.
 */
package com.bradenex.orderprocess.fragment.newdetailorder

import com.bradenex.base.PopupNotification

internal class EmptyPopupActionListener: PopupNotification.OnActionListener {
    override fun onClickLeftAction() {}
    override fun onClickRightAction() {}
}
