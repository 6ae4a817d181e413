/*
 * Emits, for each source element, whether the shift check passes for a fixed pick address and
 * time; the element values are ignored.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.popuppickmethod

import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeDTO
import kotlinx.coroutines.flow.FlowCollector

class ShiftPkCollector(private val collector: FlowCollector<Boolean>, private val viewModel: PickMethodViewModel, private val pickAddress: PickAddressModel, private val timeDTO: TimeDTO?) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Short-circuiting reaches isValidCheckShiftX and its !! only when customerModel is
        // non-null and isFlowShiftNew is true; otherwise the result is false without calling it.
        val isValid =
            viewModel.pickMethodData?.customerModel != null &&
                    viewModel.pickMethodData?.isFlowShiftNew == true &&
                    viewModel.isValidCheckShiftX(pickAddress, viewModel.pickMethodData?.customerModel!!) &&
                    timeDTO != null
        collector.emit(isValid)
    }
}
