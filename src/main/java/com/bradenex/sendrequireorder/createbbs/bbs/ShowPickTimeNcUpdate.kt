/*
 * Stores a chosen pickup time in the view model. It refreshes the route state from the routing
 * when it can, and always writes the time into the pickup state.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsRouting
import com.bradenex.sendrequireorder.createbbs.mapper.toRouteItem
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel

class ShowPickTimeNcUpdate(
    private val bbsRouting: BbsRouting?,
    private val viewModel: CreatePackageBbsViewModel
) {
    suspend fun invoke(timeModel: TimeSelectedModel) {
        // The route state stays unchanged when there is no routing or when toRouteItem returns
        // null.
        bbsRouting?.let {
            bbsRouting.toRouteItem(timeModel)?.let {routeItem->
                viewModel._bbsRouteState.value = routeItem
            }
        }
        // copy keeps the other pickup fields and replaces only the time model.
        viewModel._bbsPickupState.value = viewModel.bbsPickupState.value.copy(
            bbsTimeModel = timeModel
        )
    }
}
