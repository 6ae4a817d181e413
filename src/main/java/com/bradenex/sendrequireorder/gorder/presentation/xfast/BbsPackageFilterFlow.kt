/*
 * Wraps a Boolean flow so that collecting it yields only its true values.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BbsPackageFilterFlow(private val pValue: Flow<Boolean>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each collect call starts its own collection of pValue through a fresh filtering
        // collector.
        pValue.collect(BbsPackageFilterCollector(collector))
    }
}
