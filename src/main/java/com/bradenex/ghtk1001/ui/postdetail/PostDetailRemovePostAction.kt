/*
 * Asks the view model to remove the current post, and passes a confirmation callback that reacts
 * to the Boolean outcome.
 */
package com.bradenex.ghtk1001.ui.postdetail

internal class PostDetailRemovePostAction(
    private val fragment: PostDetailFragment
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.removePost(
            PostDetailRemovePostConfirmCallback(
            fragment
        ))
    }
}
