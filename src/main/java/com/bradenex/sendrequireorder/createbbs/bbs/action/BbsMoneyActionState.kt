/*
 * Carries one money event; position and term are var, so changing them alters the one instance
 * that every collector sees.
 */
package com.bradenex.sendrequireorder.createbbs.bbs.action

import android.content.Context

class BbsMoneyActionState (
    val action: BbsMoneyActionType,
    val context: Context? = null,
    var position: Int,
    var term: String,
    var autoSetValueMoney: Boolean? = null
)
