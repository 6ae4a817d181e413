/*
 * Runs when the phone-icon fly animation ends: it removes the temporary icon, shows the header
 * call button if it was hidden, and pulses that button. It then schedules a phone-detected screen
 * update on the fragment's lifecycle scope. The start, cancel and repeat callbacks do nothing.
 */
package com.example.gchat.internalchat.conversationdetailsv2

import android.animation.Animator
import android.view.View
import android.widget.ImageView

import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PhoneFlyAnimListener(
    private val conversation: ConversationDetailsV2Fragment,
    private val phoneIcon: ImageView,
    private val phoneDetectSocket: String
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {

    }

    override fun onAnimationEnd(animation: Animator) {
        conversation.apply {
            // Cancels any pending update job, so only the job stored at the end of this method can
            // run.
            updateSocketPhoneDetectedProcess?.cancel()
            phoneIcon.visibility = View.GONE
            binding.coordinatorLayout.removeView(phoneIcon)
            if (binding.headerLayout.actionCallNormal.visibility == View.GONE) {
                binding.headerLayout.actionCallNormal.visibility = View.VISIBLE
                binding.headerLayout.lineViewProfile.visibility = View.VISIBLE
            }
            // The 300 ms delay lets the 1.3x scale-up finish before scaling back to 1.0.
            lifecycleScope.launch {
                binding.headerLayout.actionCallNormal.animate().scaleX(1.3f).scaleY(1.3f)
                    .setDuration(300).start()
                delay(300)
                binding.headerLayout.actionCallNormal.animate().scaleX(1.0f).scaleY(1.0f)
                    .setDuration(300).start()
            }
            // The job is stored so a later animation end can cancel it.
            updateSocketPhoneDetectedProcess = lifecycleScope.launch {
                delay(500)
                updateScreenPhoneDetected(phoneDetectSocket)
            }
        }
    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationRepeat(animation: Animator) {

    }

}
