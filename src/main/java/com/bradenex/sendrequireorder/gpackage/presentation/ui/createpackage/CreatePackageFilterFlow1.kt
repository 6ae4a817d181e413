/*
 * Collecting this flow collects the wrapped Boolean flow through CreatePackageFilterCollector, so
 * the caller's collector receives only the true values and never any false one.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CreatePackageFilterFlow1(private val flow: Flow<Boolean>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(CreatePackageFilterCollector(collector))
    }
}
