/*
 * Does the same as GetDataIndexAction: each call requests index data for the adapter's current
 * post IDs.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.fragment

class RefreshPostsAction(
    private val fragment: LiveStreamFragment,
    private val viewModel: ListLiveStreamViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.getDataIndex(fragment.liveStreamAdapter.getParamPostsID())
    }
}
