/*
 * Stores a chosen delivery time index pair on the fragment's view model, then asks it to refresh
 * the delivery time text.
 */
package com.bradenex.orderprocess.fragment.newdetailorder

import com.bradenex.orderprocess.databinding.MarkerViewDeliveryBinding
import com.bradenex.orderprocess.fragment.newdetailorder.NewDetailOrderFragment.DeliveryTimeTextCallback

internal class DeliveryTimeIndexCallback(
    private val fragment: NewDetailOrderFragment,
    private val binding: MarkerViewDeliveryBinding
) : ((Pair<Int, Int>) -> Unit) {
    override fun invoke(index: Pair<Int, Int>) {
        fragment.viewModel.selectedDeliveryTimeIndex = index
        // false marks the delivery side; PickTimeIndexCallback passes true for pick.
        fragment.viewModel.updateTimeSelect(false, DeliveryTimeTextCallback(fragment, binding))
    }
}
