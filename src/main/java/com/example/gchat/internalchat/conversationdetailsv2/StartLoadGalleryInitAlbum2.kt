package com.example.gchat.internalchat.conversationdetailsv2

/**
 * Same as StartLoadGalleryInitAlbum1: invoking it calls the fragment's initAlbumGallery.
 */
class StartLoadGalleryInitAlbum2(private val detailsFragment: ConversationDetailsV2Fragment) : () -> Unit {
    override fun invoke() {
        detailsFragment.initAlbumGallery()
    }
}
