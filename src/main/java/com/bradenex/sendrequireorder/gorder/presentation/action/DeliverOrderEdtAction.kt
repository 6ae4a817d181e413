/*
 * Event for an edit-field action at position, with an optional term string.
 */
package com.bradenex.sendrequireorder.gorder.presentation.action

import android.content.Context

data class DeliverOrderEdtAction(
    val context: Context? = null,
    val action: DeliverOrderEdtActionType,
    val position: Int,
    val term : String? = null,
)
