/*
 * Wraps a flow of views so that each collection sends the upstream views through a
 * SetupEventsFilter6Collector built from the downstream collector and the fragment.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.product

import android.view.View
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ViewFilterFlow(
    private val upstream: Flow<View>,
    private val fragment: ProductSelectionFragment
) : Flow<View> {
    override suspend fun collect(collector: FlowCollector<View>) {
        upstream.collect(SetupEventsFilter6Collector(collector, fragment))
    }
}
