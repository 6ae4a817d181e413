/*
 * Builds the body of a Boolean flow by collecting the upstream flow into a wrapper collector made
 * from the downstream collector and the fragment.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SetupObserversInlinedTransform1(private val flow: Flow<Boolean>,
                                      private val fragment: CreatePackageFragment
) : suspend (FlowCollector<Boolean>) -> Unit {

    /**
     * Collection suspends until the upstream flow completes, fails or is cancelled, so this
     * returns only then.
     */
    override suspend fun invoke(collector: FlowCollector<Boolean>) {
        // Forwards every upstream value through the fragment-aware collector
        flow.collect(
            SetupObserversInlinedTransform1Collector(collector, fragment)
        )
    }
}
