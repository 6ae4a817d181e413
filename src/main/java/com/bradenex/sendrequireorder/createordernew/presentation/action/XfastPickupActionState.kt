/*
 * Defines the closed set of actions a pickup row can raise, each identifying its row by position.
 * Time selection also carries an anchor point, address selection carries an address index, and
 * three of the cases accept an optional Context that defaults to null.
 */
package com.bradenex.sendrequireorder.createordernew.presentation.action

import android.content.Context
import com.bradenex.orderprocess.neworderv3.model.Point

sealed class XfastPickupActionState {

    data class PickupSelectTime(
        val context: Context? = null,
        var position: Int,
        val anchorPoint: Point
    ) : XfastPickupActionState()

    data class PickupExpandCollapse(val context: Context? = null ,var position: Int) :
        XfastPickupActionState()

    data class PickupSelectPickAddress(
        val position: Int,
        val indexPickAddress: Int
    ) :
        XfastPickupActionState()

    data class PickupUpdatePickAddress(val context: Context? = null, var position: Int) :
        XfastPickupActionState()

}
