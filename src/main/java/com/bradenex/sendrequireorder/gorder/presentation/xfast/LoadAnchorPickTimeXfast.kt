/*
 * Asks through a dialog for an XFast pick time anchored on a map point for one delivery, returning
 * the chosen XFastDTO, or null when no context is given.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import android.content.Context
import com.bradenex.orderprocess.neworderv3.model.Point
import com.bradenex.sendrequireorder.gorder.domain.GOrderPickup
import com.bradenex.sendrequireorder.gpackage.data.remote.response.xfast.XFastDTO
import com.bradenex.sendrequireorder.gpackage.utils.showAnchorPickTimeXFASTNowDialog

internal suspend fun GCreateXfastOrderViewModel.loadAnchorPickTimeXfast(
    context: Context?,
    anchorPoint: Point?,
    pickup: GOrderPickup,
    position: Int
): XFastDTO? {
    if (context == null) {
        return null
    }
    // When context is present, callers must pass a non-null anchor point, because a null here
    // throws before any dialog opens.
    val point = anchorPoint!!
    // position must be a valid index into the current delivery list, or this lookup throws.
    val deliver = _deliveryState.value[position]
    return context.showAnchorPickTimeXFASTNowDialog(point, pickup, deliver)
}
