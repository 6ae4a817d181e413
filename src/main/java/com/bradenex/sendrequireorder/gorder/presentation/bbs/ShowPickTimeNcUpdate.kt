package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsRouting
import com.bradenex.sendrequireorder.createbbs.mapper.toRouteItem
import com.bradenex.sendrequireorder.gorder.domain.GOrderPickup
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel

/**
 * Mô tả: Applies the selected pick time: updates the route, the pickup and requests a map refresh.
 * Origin: GCreateBbsOrderViewModel.showPickTimeNC
 */
internal fun GCreateBbsOrderViewModel.showPickTimeNcUpdate(
    it: TimeSelectedModel,
    bbsRouting: BbsRouting?
) {
    // The route changes only when bbsRouting is present and maps to a route item. The pickup
    // update below runs either way.
    bbsRouting?.toRouteItem(it)?.let { routeItem ->
        _routeState.value = routeItem
    }
    // The pickup state must hold a GOrderPickup here, or the cast fails.
    updatePickup(pickupState.value.copy(pickTime = it))
    // tryEmit does not suspend.
    _isUpdatePointMap.tryEmit(true)
}
