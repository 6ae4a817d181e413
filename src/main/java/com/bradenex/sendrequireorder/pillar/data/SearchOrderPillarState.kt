/*
 * Event states for the search-order pillar: CLICK carries the chosen action, an optional Context,
 * the Package and its position, while ERROR carries only a message.
 */
package com.bradenex.sendrequireorder.pillar.data

import android.content.Context
import com.bradenex.orderprocess.`object`.Package

sealed class SearchOrderPillarState {

    data class CLICK(
        val action: SearchOrderPillarType,
        val context: Context? = null,
        var model: Package,
        var position: Int
    ) : SearchOrderPillarState()

    data class ERROR(
        val msg: String
    ) : SearchOrderPillarState()

}
