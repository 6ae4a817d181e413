/*
 * Searches live streams with three empty leading arguments and the fragment's search text, which
 * becomes empty when null.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.fragment

class SearchLiveStreamAction(
    private val fragment: LiveStreamFragment,
    private val viewModel: ListLiveStreamViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.getLiveStream("","","",fragment.search?:"")
    }
}
