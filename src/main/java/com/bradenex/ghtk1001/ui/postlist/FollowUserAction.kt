/*
 * Marks a post's author as followed, redraws that post's follow state, shows a success popup, then
 * broadcasts a count refresh.
 */
package com.bradenex.ghtk1001.ui.postlist

import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.example.gchat.data.model.Post
import com.bradenex.utils.DialogUtils

internal class FollowUserAction(private val post: Post,
  private val fragment: PostListFragment) : () -> Unit {
    override fun invoke() {
        post.author?.follow = "1"
        // Finds the post by id in the view model list; an absent post gives -1, and then no row is
        // redrawn.
        val index = fragment.viewModel.postList.indexOfFirst {
            it.postId == post.postId
        }
        val position = fragment.adapter.getLayoutPositionFromPositionDataList(index)
        if (index > -1 && position > -1) {
            fragment.adapter.adapter?.notifyItemChanged(position,
              "PAYLOAD_FOLLOW_USER"
            )
        }
        DialogUtils.showSuccessPopup(
          fragment.context, "Bạn đã theo dõi người dùng thành công!"
        )
        // The local broadcast with action REFRESH_COUNT reaches only receivers registered in this
        // app process.
        val intent = Intent()
        intent.action = "REFRESH_COUNT"
        LocalBroadcastManager.getInstance(fragment.requireContext()).sendBroadcast(
          intent
        )
    }
}
