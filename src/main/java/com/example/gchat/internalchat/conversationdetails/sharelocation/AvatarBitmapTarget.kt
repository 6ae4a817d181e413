/*
 * Bridges a Glide bitmap load to a suspended coroutine, resuming it with the loaded bitmap or with
 * null when loading fails.
 */
package com.example.gchat.internalchat.conversationdetails.sharelocation

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import kotlinx.coroutines.CancellableContinuation

class AvatarBitmapTarget(
    private val cont: CancellableContinuation<Bitmap?>,
) : CustomTarget<Bitmap>() {
    override fun onResourceReady(
        resource: Bitmap,
        transition: Transition<in Bitmap>?,
    ) {
        cont.resume(resource, null)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        cont.resume(null, null)
    }

    /**
     * No cleanup here: the bitmap was already handed to the continuation.
     */
    override fun onLoadCleared(placeholder: Drawable?) {}
}
