/*
 * Applies a chosen pickup time to the view model by refreshing the route state and then storing
 * the time in the pickup state.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsRouting
import com.bradenex.sendrequireorder.createbbs.mapper.toRouteItem
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel

internal class ShowPickTimeNcAction(
    private val bbsRouting: BbsRouting?,
    private val viewModel: CreateOrderBbsViewModel,
) : suspend (TimeSelectedModel) -> Unit {

    override suspend fun invoke(value: TimeSelectedModel) {
        // Skipped when bbsRouting is null or toRouteItem returns null, which leaves the route
        // state as it was.
        bbsRouting?.toRouteItem(value)?.also {
            viewModel._bbsRouteState.value = it
        }
        val newPickupState = viewModel.bbsPickupState.value.copy(
            bbsTimeModel = value
        )
        viewModel._bbsPickupState.value = newPickupState
    }
}
