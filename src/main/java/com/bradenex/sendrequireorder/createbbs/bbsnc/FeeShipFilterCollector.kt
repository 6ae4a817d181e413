/*
 * Forwards each pick-address value, including null, to the wrapped collector unless the view
 * model's isTypeNC returns true at that moment.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel

import kotlinx.coroutines.flow.FlowCollector

class FeeShipFilterCollector(
    private val collector: FlowCollector<PickAddressModel?>,
    private val viewModel: CreateOrderBbsViewModel
) : FlowCollector<PickAddressModel?> {
    override suspend fun emit(value: PickAddressModel?) {
        // Checked per value, so a type change mid-stream affects only later emissions.
        if (viewModel.isTypeNC().not()) {
            collector.emit(value)
        }
    }
}
