/*
 * Collects a flow of pick address list results and, for each successful list, forwards the address
 * whose id matches the stored id.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PickTimeTransform(val source: Flow<Result<List<PickAddressModel>>>,
                                 val pickAddressId: String,
                                 val model: CreateOrderBbsViewModel) {
        suspend operator fun invoke(collector: FlowCollector<PickAddressModel?>) {
            // Suspends until the source completes; failures are shown through the view model and
            // not emitted, so the collector receives nothing for them.
            source.collect(PickTimeTransformCollector(collector, pickAddressId, model))
        }
    }
