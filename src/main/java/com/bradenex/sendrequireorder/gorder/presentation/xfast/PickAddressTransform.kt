/*
 * Relays pick addresses into this collector by collecting the given flow through the collector
 * that pickAddressCollector builds from the address id, the view model and this.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<PickAddressModel>.pickAddressTransform(
    flow: Flow<PickAddressModel?>,
    pickAddressId: String?,
    viewModel: GCreateXfastOrderViewModel
) = flow.collect(pickAddressCollector(pickAddressId, viewModel, this))
