/*
 * Exposes a source flow as RequestParam values by passing each element, as a PickAddressModel, to
 * a fresh PickTimeMapCollector bound to the view model.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.popuppickmethod

import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import gchat.ghtk.gservice.model.RequestParam
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PickTimeRequestFlow(private val sourceFlow: Flow<Any?>, private val viewModel: PickMethodViewModel) : Flow<RequestParam> {

    /**
     * Elements that are not PickAddressModel throw ClassCastException at the cast.
     */
    override suspend fun collect(collector: FlowCollector<RequestParam>) = sourceFlow.collect(
        { PickTimeMapCollector(collector, viewModel).emit(it as PickAddressModel) }
    )
}
