/*
 * Resumes a suspended coroutine from a Glide bitmap load: with the loaded bitmap on success, and
 * with null on failure.
 */
package com.example.gchat.internalchat.conversationdetails.searchlocation

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import kotlinx.coroutines.CancellableContinuation

class AvatarCustomTarget(
    private val cont: CancellableContinuation<Bitmap?>
) : CustomTarget<Bitmap>() {

    override fun onResourceReady(
        resource: Bitmap,
        transition: Transition<in Bitmap>?
    ) {
        cont.resume(resource, onCancellation = null)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        cont.resume(null, onCancellation = null)
    }

    /**
     * Clearing does not resume the continuation, so only a ready or failed load ends the wait.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
