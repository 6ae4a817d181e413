/*
 * Handles each address list result: on success it emits the entry with the stored id, or null when
 * none matches; on failure it shows the error message.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel

import kotlinx.coroutines.flow.FlowCollector

internal class PickTimeTransformCollector(val collector: FlowCollector<PickAddressModel?>,
                                          val pickAddressId: String,
                                          val model: CreateOrderBbsViewModel) : FlowCollector<Result<List<PickAddressModel>>> {
        override suspend fun emit(value: Result<List<PickAddressModel>>) {
            // find returns the first match, so with duplicate ids only the earliest address is
            // emitted.
            value.onSuccess { pickAddress -> collector.emit(pickAddress.find { it.pickAddressId == pickAddressId }) }
            value.onFailure { model.showMessageError(it.message) }
        }
    }
