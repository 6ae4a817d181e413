/*
 * Cancels an upload only when it has a worker UUID. The WorkManager job with that id is cancelled
 * first, then the fragment is told to cancel the same upload; requireContext throws if the
 * fragment is detached.
 */
package com.bradenex.ghtk1001.ui.postlist

import androidx.work.WorkManager

import com.bradenex.ghtk1001.ui.postlist.model.UploadPost

internal class UploadPostCancelCallback(
    private val uploadPost: UploadPost,
    private val fragment: PostListFragment
) : () -> Unit {
    override fun invoke() {
        if (uploadPost.workerUUID != null) {
            WorkManager.getInstance(fragment.requireContext())
                .cancelWorkById(uploadPost.workerUUID!!)
            fragment.cancelUploadPost(uploadPost.workerUUID)
        }
    }

}
