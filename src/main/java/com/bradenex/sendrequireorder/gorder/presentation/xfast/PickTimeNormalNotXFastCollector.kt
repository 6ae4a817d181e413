/*
 * Passes upstream values through unchanged only while the view model reports that XFast mode is
 * off, and drops them otherwise.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel

import kotlinx.coroutines.flow.FlowCollector

internal class PickTimeNormalNotXFastCollector<T>(private val collector: FlowCollector<T>, private val viewModel: GCreateXfastOrderViewModel) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // This cast only checks the type; a value that is not a PickAddressModel throws
        // ClassCastException before the mode check runs.
        val pickAddressNormal = value as PickAddressModel
        // The mode is read on every emission, so toggling it affects only later values.
        if (viewModel.isXFastNow().not()) {
            collector.emit(value)
        }
    }
}
