/*
 * Wraps a flow of pick addresses so that collecting it collects the source and turns each address
 * into pick-time request parameters through the map collector.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel

import gchat.ghtk.gservice.model.RequestParam

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PickTimeMapFlow(val source: Flow<PickAddressModel>, val model: CreateOrderBbsViewModel) : Flow<RequestParam> {
        override suspend fun collect(collector: FlowCollector<RequestParam>) {
            // Nothing runs until collect is called, and each collection collects the source again.
            source.collect(PickTimeMapCollector(collector, model))
        }
    }
