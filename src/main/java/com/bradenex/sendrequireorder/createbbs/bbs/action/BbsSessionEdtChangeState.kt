/*
 * Sealed family of edit events, each pairing a changed text value with the list position it
 * belongs to.
 */
package com.bradenex.sendrequireorder.createbbs.bbs.action

sealed class BbsSessionEdtChangeState {
    data class OnChangeClientId(val clientId: String, val position: Int) : BbsSessionEdtChangeState()
    data class OnChangeCustomerName(val name: String, val position: Int) : BbsSessionEdtChangeState()
    data class OnChangeCustomerTel(val phone: String, val position: Int, val type : SuggestType) : BbsSessionEdtChangeState()
}
