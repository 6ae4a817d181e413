/*
 * A post detail screen for a post opened from one of its images. It tags the adapter with an
 * image-view state and scrolls toward the chosen image soon after the view is created. Opening
 * comments becomes a scroll past the attachments. The factory stores the id, the title and a
 * view-post state in the arguments, and sets the callbacks and image position directly on the
 * instance.
 */
package com.bradenex.ghtk1001.ui.postdetail

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import com.example.gchat.data.model.Post

class PostDetailImageFragment : PostDetailFragment() {

    override fun doViewCreated(view: View) {
        super.doViewCreated(view)
        binding.llPostDetailInputBottom.showDividers
        // The scroll waits half a second after view creation and targets one row past
        // positionImage, so positionImage 2 scrolls to row 3.
        Handler(Looper.getMainLooper()).postDelayed({
            binding.rcPostDetail.smoothScrollToPosition(positionImage + 1)
        }, 500)
    }

    override fun openComment() {
        scrollToFirstComment()
    }

    companion object {

        fun newInstance(
            postId: String?,
            title: String? = null,
            reloadItem: ((Post) -> Unit)? = null,
            removePost: ((String?) -> Unit)? = null,
            positionImage: Int
        ): PostDetailImageFragment =
            PostDetailImageFragment().apply {
                arguments = Bundle().apply {
                    putString("EXTRA_POST_ID", postId)
                    putString("EXTRA_POST_TITLE", title)
                    putString("EXTRA_STATE", "VIEW_POST")
                }
                // Unlike the id and title, these callbacks and the image position are plain
                // properties set on the instance, not entries in the arguments Bundle.
                onReloadItem = reloadItem
                onRemovePost = removePost
                this.positionImage = positionImage
            }
    }

    init {
        adapter.state = "STATE_VIEW_IMAGE"
    }

    private fun scrollToFirstComment() {
        val attachments = adapter.getPost()?.attachments
        val post = adapter.getPost()
        // Worked cases: with 3 attachments and some comments, it scrolls to row 4, and with 3
        // attachments and zero comments, to row 3. With no attachments, it does not scroll.
        if (!attachments.isNullOrEmpty() && post?.totalComment != 0) {
            attachments?.let {
                binding.rcPostDetail.smoothScrollToPosition(it.size + 1)
            }
        } else if (!attachments.isNullOrEmpty()) {
            if (adapter.getPost()?.totalComment == 0) {
                adapter.getPost()?.attachments?.let {
                    binding.rcPostDetail.smoothScrollToPosition(it.size)
                }
            }
        }
    }
}
