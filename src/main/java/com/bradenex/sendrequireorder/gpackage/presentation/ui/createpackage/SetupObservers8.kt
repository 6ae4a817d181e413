/*
 * Handles an error from a flow of package lists by printing the throwable's stack trace; nothing
 * is emitted to the collector.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import com.bradenex.sendrequireorder.gpackage.data.model.PackageModel
import kotlinx.coroutines.flow.FlowCollector

class SetupObservers8 : suspend (FlowCollector<List<PackageModel>>, Throwable) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<List<PackageModel>>,
        e: Throwable
    ) {
        e.printStackTrace()
    }
}
