/*
 * Names the two kinds of action a fee-service row reports.
 */
package com.bradenex.shopwallet.ui.main.payment.bill.presentation.action

enum class ActionType {
    SELECTED,
    SHOW_DETAIL
}
