/*
 * Defines the events sent through actionPickOrderPillar: either a click carrying an action, an
 * optional context, a package and its list position, or an error message.
 */
package com.bradenex.sendrequireorder.pillar.data

import android.content.Context

sealed class PickOrderPillarState{
    data class CLICK(
        val action: ActionPickOrderType,
        val context: Context? = null,
        var model : com.bradenex.orderprocess.`object`.Package,
        var position : Int
    ) : PickOrderPillarState()

    data class ERROR(
        val msg: String,
    ) : PickOrderPillarState()
}
