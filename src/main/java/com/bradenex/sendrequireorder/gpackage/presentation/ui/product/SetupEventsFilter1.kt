/*
 * Wraps a string flow so that each collection sends values through SetupEventsFilter1Collector,
 * which passes on only those that arrive while the fragment's product-name field has focus.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.product

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SetupEventsFilter1(
    private val upstream: Flow<String>,
    private val fragment: ProductSelectionFragment
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(
            SetupEventsFilter1Collector(
                collector,
                fragment
            )
        )
    }
}
