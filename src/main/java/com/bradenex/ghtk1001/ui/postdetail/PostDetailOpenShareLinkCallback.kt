/*
 * Handles a share link: links with a null or empty url are ignored, and any other link opens the
 * affiliate share dialog with the stored background, which may be null.
 */
package com.bradenex.ghtk1001.ui.postdetail

import com.example.gchat.data.model.ShareLink1001

internal class PostDetailOpenShareLinkCallback(
    private val fragment: PostDetailFragment,
    private val background: String?
) : (ShareLink1001) -> Unit {
    override fun invoke(it: ShareLink1001) {
        if(it.url.isNullOrEmpty()) return
        fragment.openDialogShareLinkAffiliate(
            background,
            it.url?:""
        )
    }
}
