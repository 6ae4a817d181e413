/*
 * Text-change events for a customer's phone or name at a list position.
 */
package com.bradenex.sendrequireorder.createordernew.presentation.action

import com.bradenex.sendrequireorder.createbbs.bbs.action.SuggestType

/**
 * Being sealed, a when over it is exhaustive with just these two cases.
 */
sealed class XfastEdtChangeState {
    /**
     * Also carries the suggest type.
     */
    data class OnChangeCustomerTel(
        val phone: String,
        val position: Int,
        val type: SuggestType
    ) : XfastEdtChangeState()
    /**
     * Carries no suggest type.
     */
    data class OnChangeCustomerName(
        val name: String,
        val position: Int
    ) : XfastEdtChangeState()
}
