/*
 * Carries one package-value event; isAutoSet defaults to true, unlike the null default of
 * autoSetValueMoney in BbsMoneyActionState.
 */
package com.bradenex.sendrequireorder.createbbs.bbs.action

import android.content.Context

class BbsPackageValueActionState (
    val context: Context? = null,
    var position: Int,
    var term: String,
    var isAutoSet: Boolean = true
)
