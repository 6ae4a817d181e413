/*
 * Stores a chosen pick time index pair on the fragment's view model, then asks it to refresh the
 * pick time text.
 */
package com.bradenex.orderprocess.fragment.newdetailorder

import com.bradenex.orderprocess.databinding.MarkerViewPickBinding
import com.bradenex.orderprocess.fragment.newdetailorder.NewDetailOrderFragment.PickTimeTextCallback

internal class PickTimeIndexCallback(
    private val fragment: NewDetailOrderFragment,
    private val binding: MarkerViewPickBinding
) : ((Pair<Int, Int>) -> Unit) {
    override fun invoke(index: Pair<Int, Int>) {
        fragment.viewModel.selectedPickTimeIndex = index
        // true marks the pick side; delivery passes false.
        fragment.viewModel.updateTimeSelect(true, PickTimeTextCallback(fragment, binding))
    }
}
