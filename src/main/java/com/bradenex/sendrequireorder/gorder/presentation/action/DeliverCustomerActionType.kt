/*
 * Kinds of customer-row action carried in DeliverCustomerAction's action field.
 */
package com.bradenex.sendrequireorder.gorder.presentation.action

enum class DeliverCustomerActionType {
    REMOVE_CUSTOMER,
    CLICK_SEARCH_SORT_TEL,
    SELECT_COLOR_PHONE,
    SELECT_DELIVER_ADDRESS,
    SELECT_DELIVERY_OFFICE
}
