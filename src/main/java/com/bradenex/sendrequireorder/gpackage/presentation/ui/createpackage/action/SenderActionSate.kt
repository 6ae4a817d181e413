/*
 * Defines the closed set of sender-side actions for package creation, each subclass carrying the
 * data that action needs. Dialog and detail actions carry a Context.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.action

import android.content.Context
import com.bradenex.orderprocess.neworderv3.model.Point
import com.bradenex.orderprocess.model.PickOptionType

/**
 * Being sealed, a when over these subclasses can be exhaustive without an else branch.
 */
sealed class SenderActionSate {
    data class OnActionChooseModePickOption(val pickOptionType: PickOptionType) : SenderActionSate()

    /**
     * Unlike the other dialog actions, point is nullable here.
     */
    data class OnActionShowPickAddressDialog(val pickAddressId: String?, val point: Point?, val context: Context) :
        SenderActionSate()

    data class OnActionShowPostOfficeDialog(val pickAddressId: String?, val postOfficeId: String?, val point: Point, val context: Context) :
        SenderActionSate()

    /**
     * Both ids default to null, so callers may pass only point and context.
     */
    data class OnActionShowPickAddressBbsGC(
        val pickAddressId: String? = null,
        val postOfficeId: String? = null,
        val point: Point,
        val context: Context
    ) : SenderActionSate()

    data class OnActionShowDeliverBbsGC(
        val pickAddressId: String? = null,
        val postOfficeId: String? = null,
        val point: Point,
        val context: Context
    ) : SenderActionSate()

    data class OnActionShowPickOption(val point: Point, val context: Context) : SenderActionSate()
    data class OnActionShowPickAddressDetail(val pickAddressId: String?, val context: Context) : SenderActionSate()
}
