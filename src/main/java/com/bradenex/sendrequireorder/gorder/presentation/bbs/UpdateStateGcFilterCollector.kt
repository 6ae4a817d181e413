/*
 * Forwards each string to the wrapped collector only if the view model is not NC type, checked at
 * every emission.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import kotlinx.coroutines.flow.FlowCollector

internal class UpdateStateGcFilterCollector(
    private val collector: FlowCollector<String>,
    private val viewModel: GCreateBbsOrderViewModel,
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        if (!viewModel.isTypeNC()) collector.emit(value)
    }
}
