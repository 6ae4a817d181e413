/*
 * Sealed set of transport-selection events, so a when expression over it can cover every variant.
 * Each variant except ERROR carries a TransportActionType plus an optional list position and
 * Context.
 */
package com.bradenex.sendrequireorder.gpackage.data.model

import android.content.Context
import com.bradenex.orderprocess.neworderv3.model.Point

sealed class TransportActionState {
    /**
     * position defaults to 0 here, whereas the other variants default it to null.
     */
    data class ChooseTransportOptionType(
            val action: TransportActionType,
            val position: Int = 0,
            val context: Context? = null
    ) : TransportActionState()

    data class ChooseTransportModeNormal(
            val action: TransportActionType,
            val position: Int? = null,
            val context: Context? = null
    ) : TransportActionState()

    data class ChooseTransportModeXFast(
            val action: TransportActionType,
            val pickModel: TransportServiceModel?,
            val position: Int? = null,
            val context: Context? = null
    ) : TransportActionState()

    /**
     * Unlike the other variants, point is required and has no default.
     */
    data class ChooseTimeOption(
            val action: TransportActionType,
            val position: Int? = null,
            val context: Context? = null,
            val point: Point
    ) : TransportActionState()

    data class CLICK(
            val action: TransportActionType,
            val pickModel: TransportServiceModel?,
            val position: Int? = null,
            val context: Context? = null
    ) : TransportActionState()

    /**
     * Carries only a message string, with no action, position or Context.
     */
    data class ERROR(val msg: String) : TransportActionState()
}
