package com.example.gchat.internalchat.conversationdetailsv2

/**
 * Callable that starts album gallery setup by calling the fragment's initAlbumGallery.
 */
class StartLoadGalleryInitAlbum1(private val detailsFragment: ConversationDetailsV2Fragment) : () -> Unit {
    override fun invoke() {
        detailsFragment.initAlbumGallery()
    }
}
