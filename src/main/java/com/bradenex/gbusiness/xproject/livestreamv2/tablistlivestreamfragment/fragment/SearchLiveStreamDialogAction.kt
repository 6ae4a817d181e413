/*
 * Makes the same call as SearchLiveStreamAction: three empty arguments plus the fragment's search
 * text, with null becoming empty.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.fragment

class SearchLiveStreamDialogAction(
    private val fragment: LiveStreamFragment,
    private val viewModel: ListLiveStreamViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.getLiveStream("","","",fragment.search?:"")
    }
}
