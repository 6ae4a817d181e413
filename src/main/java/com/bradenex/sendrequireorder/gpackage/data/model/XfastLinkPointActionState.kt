/*
 * Defines the closed set of actions sent through xfastLinkPointAction. A collector can use an
 * exhaustive when over them. Variants that carry no data are singleton objects, and the others
 * carry what the handler needs, such as a Context.
 */
package com.bradenex.sendrequireorder.gpackage.data.model

import android.content.Context

import com.bradenex.orderprocess.neworderv3.model.Point
import com.bradenex.orderprocess.`object`.Hub

sealed class XfastLinkPointActionState {
    object OnChangeDelivers : XfastLinkPointActionState()
    data class OnShowEditHubMap(
        val selectedHub: Hub,
        val context: Context,
    ) : XfastLinkPointActionState()
    /**
     * Both point and selectedHubCode may be null, so a handler must cope when either is absent.
     */
    data class OnShowListHub(
        val point: Point?,
        val selectedHubCode: String?,
        val context: Context,
    ): XfastLinkPointActionState()
    data class ShowPickTime(val context: Context): XfastLinkPointActionState()
    object HideKeyboard: XfastLinkPointActionState()
    object ShowKeyboard: XfastLinkPointActionState()
    object OnShowPostOffice: XfastLinkPointActionState()
    object LoadDeliveryTime: XfastLinkPointActionState()
}
