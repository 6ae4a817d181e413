package com.bradenex.sendrequireorder.model

/**
 * Row kinds of the customer-report reason list: a reason tag, or the row that adds a reason.
 */
enum class ViewType(val number: Int) {
    TYPE_NORMAL(0),
    TYPE_ADD_ITEM(1)
}
