/*
 * Names the nine action kinds that the action field of a DeliverActionState can hold.
 */
package com.bradenex.sendrequireorder.gpackage.data.model

enum class DeliverActionType {
    SEARCH_SORT_TEL,
    CLICK_SEARCH_SORT_TEL,
    CLICK_SEARCH_SORT_NAME,
    SHOW_FULL_CUSTOMER,
    SHOW_ADDRESS_SELECTION,
    SHOW_PROFILE,
    CHANGE_FIRST_ADDRESS,
    CHANGE_FULL_NAME,
    SHOW_DETAIL_DUPLICATE_ORDER
}
