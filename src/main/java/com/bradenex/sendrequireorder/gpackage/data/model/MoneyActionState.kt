/*
 * Immutable data holder pairing a MoneyActionType with optional payload fields, each defaulting to
 * null.
 */
package com.bradenex.sendrequireorder.gpackage.data.model

import android.content.Context

data class MoneyActionState(
    val action: MoneyActionType,
    val moneyModel: MoneyServiceModel? = null,
    val term: String? = null,
    val context: Context? = null,
    val index: Int? = null
)
