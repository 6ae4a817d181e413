package com.bradenex.sendrequireorder.gpackage.data.model.shipmoney

/**
 * One extra fee of the ship money: its type, amount and the text shown for it.
 */
data class ExtFeesModel(
    var type: String? = null,
    var amount: Long = 0L,
    var display: String? = null,
    var title: String? = null
)
