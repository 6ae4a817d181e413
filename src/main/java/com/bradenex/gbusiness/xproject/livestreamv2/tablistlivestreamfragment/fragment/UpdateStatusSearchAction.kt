/*
 * Re-runs the live stream search with three empty arguments and the fragment's search text, which
 * becomes empty when null.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.fragment

class UpdateStatusSearchAction(
    private val fragment: LiveStreamFragment,
    private val viewModel: ListLiveStreamViewModel
): () -> Unit {

    override fun invoke() {
        viewModel.getLiveStream("","","",fragment.search?:"")
    }
}
