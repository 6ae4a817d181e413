/*
 * Describes each pickup interaction as a value of a sealed class: expanding a row, choosing a time
 * or address, updating or picking an address, or opening an address anchor dialog. A `when` over
 * these values must cover every subclass.
 */
package com.bradenex.sendrequireorder.createbbs.bbs.action

import android.content.Context
import com.bradenex.orderprocess.neworderv3.model.Point

sealed class BbsPickupActionState {
    /**
     * Position is a var, and data-class equality includes it, so reassigning it changes equals and
     * hashCode.
     */
    data class PickupExpandCollapse(
        val context: Context? = null,
        var position : Int,
    ) : BbsPickupActionState()

    data class PickupSelectTime(
        val context: Context? = null,
        var position : Int,
        val anchorPoint: Point
    ) : BbsPickupActionState()

    data class PickupSelectAddressAndTime(
        val context: Context? = null,
        val anchorPoint: Point
    ) : BbsPickupActionState()

    data class SelectPickAddress(
        val position : Int,
        val indexPickAddress : Int
    ) : BbsPickupActionState()

    data class UpdatePickAddress(
        val context: Context? = null,
        var position : Int,
    ) : BbsPickupActionState()

    /**
     * Unlike the other variants, context has no default and must be passed, though null is
     * allowed.
     */
    data class ShowPickAdressAnchorDialog (
        val context: Context?,
        var position : Int,
        val point : Point
    ) : BbsPickupActionState()
}
