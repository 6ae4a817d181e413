/*
 * Animates the phone icon toward a target point after a short pause, shrinking it to half size as
 * it moves.
 */
package com.example.gchat.internalchat.conversationdetailsv2

import android.widget.ImageView

import com.bradenex.utils.DeviceUtils

import kotlinx.coroutines.delay

internal suspend fun runPhoneFlyAnim(
    phoneIcon: ImageView,
    endPointAnim: IntArray,
    fragment: ConversationDetailsV2Fragment,
    phoneDetectSocket: String
) {
    // Suspends rather than blocks, so cancelling the coroutine during this pause skips the
    // animation.
    delay(500)
    // endPointAnim is read as x at index 0 and y at index 1, minus 40dp and 30dp. For example, a
    // target x of 500 with 40dp equal to 120px gives a translationX of 380.
    phoneIcon.animate()
        .scaleX(0.5f)
        .scaleY(0.5f)
        .translationX((endPointAnim[0] - DeviceUtils.dpToPx(fragment.requireContext(), 40)).toFloat())
        .translationY((endPointAnim[1] - DeviceUtils.dpToPx(fragment.requireContext(), 30)).toFloat())
        .setDuration(1300)
        .setListener(PhoneFlyAnimListener(fragment, phoneIcon, phoneDetectSocket)).start()
}
