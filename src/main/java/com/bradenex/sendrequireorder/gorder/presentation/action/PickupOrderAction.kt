/*
 * Carries one pickup order event: its kind, an optional context and point, and the target
 * position.
 */
package com.bradenex.sendrequireorder.gorder.presentation.action

import android.content.Context
import com.bradenex.orderprocess.neworderv3.model.Point

data class PickupOrderAction(val type: PickupOrderActionType, val context: Context? = null, var position: Int, val point: Point? = null)
