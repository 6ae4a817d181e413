/*
 * Callable that asks the fragment's view model to load the data summary.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.ui.detail

class DataSummaryAction(private val fragment: DetailLiveStreamV3Fragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.getDataSummary()
    }
}
