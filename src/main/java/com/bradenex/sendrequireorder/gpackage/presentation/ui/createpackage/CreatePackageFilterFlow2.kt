/*
 * This works like CreatePackageFilterFlow1: collecting it collects the wrapped flow through
 * CreatePackageFilterCollector, and every false value is dropped before it reaches the caller's
 * collector.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CreatePackageFilterFlow2(private val flow: Flow<Boolean>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(CreatePackageFilterCollector(collector))
    }
}
