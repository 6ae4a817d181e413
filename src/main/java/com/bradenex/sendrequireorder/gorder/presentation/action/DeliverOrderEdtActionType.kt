/*
 * Kinds of customer-field edit that DeliverOrderEdtAction carries.
 */
package com.bradenex.sendrequireorder.gorder.presentation.action

enum class DeliverOrderEdtActionType {
    CHANGE_CUSTOMER_TEL,
    CHANGE_CUSTOMER_NAME
}
