/*
 * Money-related event payload, tagged by an XfastMoneyActionType.
 */
package com.bradenex.sendrequireorder.createordernew.presentation.action

import android.content.Context

/**
 * position, term and autoSetValueMoney are mutable even after emission.
 */
class XfastMoneyActionState(
    val action: XfastMoneyActionType,
    val context : Context? = null,
    var position : Int,
    var term : String,
    var autoSetValueMoney : Boolean? = null
)
