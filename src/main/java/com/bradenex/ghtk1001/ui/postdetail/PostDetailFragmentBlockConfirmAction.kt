/*
 * Builds a callable that shows a confirmation dialog reporting that the user with the given full
 * name was blocked. It has no title, and a single confirm button.
 */
package com.bradenex.ghtk1001.ui.postdetail

import com.bradenex.dialogs.DialogMessageGchatAction
import com.bradenex.ghtk1001.R

class PostDetailFragmentBlockConfirmAction(
    private val fragment: PostDetailFragment,
    private val fullName: String
) : () -> Unit {

    override fun invoke() {
        fragment.showConfirmDialog(
            null,
            fragment.resources.getString(R.string.block_user_done, fullName),
            null,
            DialogMessageGchatAction(
                fragment.resources.getString(R.string.confirm),
                action = {
                    fragment.back()
                    fragment.onRemovePost?.invoke(fragment.viewModel.post?.postId)
                }
            )
        )
    }
}
