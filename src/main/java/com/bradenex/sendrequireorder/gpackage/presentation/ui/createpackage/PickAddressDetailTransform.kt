/*
 * Wraps a flow of pick-address list results so that collecting it yields the address matching
 * pickAddressId. The lookup and error messages are handled by PickAddressDetailCollector.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PickAddressDetailTransform(
    private val flow: Flow<Result<List<PickAddressModel>>>,
    private val pickAddressId: String,
    private val model: CreatePackageViewModel
) {

    /**
     * Each successful result produces one emission and each failure produces none; collection ends
     * when the source flow ends.
     */
    suspend fun transform(collector: FlowCollector<PickAddressModel?>) {
        flow.collect(PickAddressDetailCollector(collector, pickAddressId, model))
    }
}
