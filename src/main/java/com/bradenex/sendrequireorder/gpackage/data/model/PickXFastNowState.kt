/*
 * Defines a closed set of events: a CLICK naming a PickXFastNowType action, or an ERROR carrying a
 * message.
 */
package com.bradenex.sendrequireorder.gpackage.data.model

import android.content.Context

import com.bradenex.orderprocess.neworderv3.connectpoint.model.TagProductModel
import com.bradenex.orderprocess.neworderv3.model.Point

sealed class PickXFastNowState {
    /**
     * Every payload defaults to null, so a sender fills only what its action uses.
     */
    data class CLICK(
        val action: PickXFastNowType,
        val context: Context? = null,
        var model: XFastModel? = null,
        var position: Int? = null,
        var packageModel: PackageModel? = null,
        var tagSelected: TagProductModel? = null,
        var termSearch: String? = null,
        val point: Point? = null,
    ) : PickXFastNowState()

    data class ERROR(val msg: String) : PickXFastNowState()
}
