/*
 * Wraps a View flow so that each collection hands values, together with the fragment, to
 * SetupEventsFilter5Collector, where the fragment's view model decides whether each value reaches
 * downstream.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.product

import android.view.View
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SetupEventsFilter5(
    private val upstream: Flow<View>,
    private val fragment: ProductSelectionFragment
) : Flow<View> {
    override suspend fun collect(collector: FlowCollector<View>) {
        upstream.collect(
            SetupEventsFilter5Collector(
                collector,
                fragment
            )
        )
    }
}
