/*
 * Wraps a flow of nullable pick-time results. Invoking it collects that flow through
 * PickTimeNormalCollector, which updates the view model and emits the selectable times to the
 * given collector.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeDTO
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PickTimeNormalTransform constructor(
    private val upstream: Flow<TimeDTO?>,
    private val viewModel: GCreateXfastOrderViewModel,
) {
    suspend operator fun invoke(collector: FlowCollector<TimeSelectedModel>) {
        upstream.collect(PickTimeNormalCollector(collector,viewModel))
    }
}
