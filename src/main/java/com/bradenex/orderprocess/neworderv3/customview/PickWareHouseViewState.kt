/*
 * Holds the pickup choice: true means pickup at the place, false means post office.
 */
package com.bradenex.orderprocess.neworderv3.customview

data class PickWareHouseViewState(
        var isCheckedPickWareHouse: Boolean = true
)
