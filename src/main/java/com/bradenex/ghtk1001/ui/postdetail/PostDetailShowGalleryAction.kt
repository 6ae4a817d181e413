/*
 * A callable action that delegates to the fragment to show the gallery.
 */
package com.bradenex.ghtk1001.ui.postdetail

internal class PostDetailShowGalleryAction(
    private val fragment: PostDetailFragment
) : () -> Unit {
    override fun invoke() {
        fragment.showGallery()
    }
}
