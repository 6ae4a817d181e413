/*
 * Two-argument time-picker callback that stores the chosen pick and delivery index pairs on the
 * view model first, because updateTimeTooltip reads them, then refreshes the tooltips and reloads
 * the date and time.
 */
package com.bradenex.orderprocess.fragment.newdetailorder

import kotlin.jvm.internal.Lambda

internal class NewDetailOrderFragmentUpdateUILocationMapDialog1(private val fragment: NewDetailOrderFragment) : Lambda<Unit>(2), Function2<Pair<Int, Int>, Pair<Int, Int>, Unit> {
    override fun invoke(selectedPickTimeIndex: Pair<Int, Int>, selectedDeliveryTimeIndex: Pair<Int, Int>) {
        fragment.viewModel.selectedPickTimeIndex = selectedPickTimeIndex
        fragment.viewModel.selectedDeliveryTimeIndex = selectedDeliveryTimeIndex
        fragment.updateTimeTooltip()
        fragment.viewModel.reloadDateTime()
    }
}
