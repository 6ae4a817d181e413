/*
 * Opens the affiliate share-link dialog with the stored background once a link arrives, and
 * ignores links whose url is null or empty.
 */
package com.bradenex.ghtk1001.ui.postlist

import com.example.gchat.data.model.ShareLink1001

internal class OpenNowCallback(private val fragment: PostListFragment,
  private val background: String) : (ShareLink1001) -> Unit {
    override fun invoke(link: ShareLink1001) {
        if (!link.url.isNullOrEmpty()) {
            fragment.openDialogShareLinkAffiliate(background, link.url ?: "")
        }
    }
}
