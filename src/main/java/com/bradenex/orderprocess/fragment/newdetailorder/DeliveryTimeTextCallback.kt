package com.bradenex.orderprocess.fragment.newdetailorder

import com.bradenex.orderprocess.databinding.MarkerViewDeliveryBinding

internal class DeliveryTimeTextCallback(
    private val fragment: NewDetailOrderFragment,
    private val binding: MarkerViewDeliveryBinding
) : ((String?) -> Unit) {
    override fun invoke(err: String?) {
        if (err == null) {
            // Passing false selects the delivery text; an empty result leaves the label unchanged.
            val timeDelivery = fragment.viewModel.getTextDisplaySelectedTime(false).ifEmpty { return }
            binding.tvDeliveryTime.text = timeDelivery
        } else {
            fragment.showErrPopup(err)
        }
    }
}
