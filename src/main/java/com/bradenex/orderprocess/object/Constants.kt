/*
 * Singleton of compile-time constants, and Kotlin inlines each const val into the code that reads
 * it.
 */
package com.bradenex.orderprocess.`object`

object Constants {

    const val KEY_CASHIER = "cashier"
    const val KEY_OPERATOR = "operator"

    /**
     * Each review option name is paired with the string id on the line below it.
     */
    const val REVIEW_OPTION_SATISFIED = "REVIEW_OPTION_SATISFIED"
    const val REVIEW_OPTION_SATISFIED_ID = "1"
    const val REVIEW_OPTION_UNSATISFIED = "REVIEW_OPTION_UNSATISFIED"
    const val REVIEW_OPTION_UNSATISFIED_ID = "3"

    const val MESSAGE_THANKS_SHOP = "MESSAGE_THANKS_SHOP"
    const val SELECT_REVIEW = "SELECT_REVIEW"
    const val ORDER_ADDED = "ORDER_ADDED"
    const val ORDER_RETURNED = "ORDER_RETURNED"
    const val ORDER_NOT_FOUND = "ORDER_NOT_FOUND"

    /**
     * This is the only Int here, unlike the String constants around it.
     */
    const val CAMERA_BACK = -1
    const val BARCODE_WRONG_FORMAT = "BARCODE_WRONG_FORMAT"
}
