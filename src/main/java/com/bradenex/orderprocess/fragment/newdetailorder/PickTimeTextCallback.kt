package com.bradenex.orderprocess.fragment.newdetailorder

import com.bradenex.orderprocess.databinding.MarkerViewPickBinding

internal class PickTimeTextCallback(
    private val fragment: NewDetailOrderFragment,
    private val binding: MarkerViewPickBinding
) : ((String?) -> Unit) {
    override fun invoke(err: String?) {
        if (err == null) {
            // An empty display text returns early, so the label keeps its previous value.
            val timePick = fragment.viewModel.getTextDisplaySelectedTime(true).ifEmpty { return }
            binding.tvPickTime.text = timePick
        } else {
            fragment.showErrPopup(err)
        }
    }
}
