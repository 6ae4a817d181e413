/*
 * No-argument callback that reloads index data for the post IDs the fragment's adapter currently
 * supplies.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.fragment

class GetDataIndexAction(
    private val fragment: LiveStreamFragment,
    private val viewModel: ListLiveStreamViewModel
): () -> Unit {

    override fun invoke() {
        viewModel.getDataIndex(fragment.liveStreamAdapter.getParamPostsID())
    }
}
