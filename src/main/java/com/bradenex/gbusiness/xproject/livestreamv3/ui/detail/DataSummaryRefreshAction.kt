/*
 * Callable that reloads the data summary through the fragment's view model when invoked.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.ui.detail

class DataSummaryRefreshAction(private val fragment: DetailLiveStreamV3Fragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.getDataSummary()
    }
}
